/*
 * Read-only pair of a title and a points count that reads 0 when never filled.
 */
package garlevex.drawbattle.model;

public class UserLevel {

    private String title ;
    private int points ;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }
}
