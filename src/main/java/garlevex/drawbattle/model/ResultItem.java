/*
 * Read-only score line: a user id, the points gained and a passed level index. gainedPoints reads
 * 0 when never filled.
 */
package garlevex.drawbattle.model;

public class ResultItem {

    private String userId ;
    private int gainedPoints ;
    // -1 when no level was passed.
    private int passedLevelIndex ;

    public String getUserId() {
        return userId;
    }

    public int getGainedPoints() {
        return gainedPoints;
    }

    public int getPassedLevelIndex() {
        return passedLevelIndex;
    }
}
