package garlevex.drawbattle.model;

/**
 * One recognition candidate: the recognised category and its confidence (the recognizer's score).
 */
public class Classification {

    private final String category;
    private final float confidence;

    public Classification(String category, float confidence) {
        this.category = category;
        this.confidence = confidence;
    }

    public String getCategory() {
        return category;
    }

    public float getConfidence() {
        return confidence;
    }
}
