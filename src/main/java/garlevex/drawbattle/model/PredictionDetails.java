/*
 * Read-only holder of one label string, null until filled.
 */
package garlevex.drawbattle.model;

public class PredictionDetails {

    private String label ;

    public String getLabel() {
        return label;
    }
}
