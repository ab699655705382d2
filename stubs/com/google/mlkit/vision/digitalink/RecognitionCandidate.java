// Stand-in for ML Kit's RecognitionCandidate (com.google.mlkit.vision.digitalink): text and score; the public constructor
// is for tests (see DigitalInkRecognition.setCandidatesForTest).
package com.google.mlkit.vision.digitalink;

public class RecognitionCandidate {
    private final String text;
    private final Float score;

    public RecognitionCandidate(String text, Float score) {
        this.text = text;
        this.score = score;
    }

    public String getText() {
        return text;
    }

    /** Lower is better; null when the model gives no score. */
    public Float getScore() {
        return score;
    }
}
