/*
 * Read-only record of a User, an int level index and a matched category string; levelIndex reads 0
 * when never filled, the same value a real index of 0 gives.
 */
package garlevex.drawbattle.model;

public class GamePassedModel {

    private User user ;
    private int levelIndex ;
    private String matchedCategory ;

    public User getUser() {
        return user;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public String getMatchedCategory() {
        return matchedCategory;
    }
}
