/*
 * Read-only holder of one prediction string, null until filled.
 */
package garlevex.drawbattle.model;

public class PredictionModel {

    private String prediction ;

    public String getPrediction() {
        return prediction;
    }
}
