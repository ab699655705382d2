/*
 * Mutable holder that groups a User, an int level index, one PredictionModel and a list of
 * PredictionDetails named top. Fields start as null or 0 and change only through the setters,
 * which store the given references as they are, without copying or checking them.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class GamePredictModel {

    private User user ;
    private int levelIndex ;
    private PredictionModel prediction ;
    private List<PredictionDetails> top ;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public PredictionModel getPrediction() {
        return prediction;
    }

    public void setPrediction(PredictionModel prediction) {
        this.prediction = prediction;
    }

    public List<PredictionDetails> getTop() {
        return top;
    }

    public void setTop(List<PredictionDetails> top) {
        this.top = top;
    }
}
