/*
 * Holds a User, a ResultItem and a done flag, all set through setters. done has a setter but no
 * getter, so nothing here can read it back.
 */
package garlevex.drawbattle.model;

public class GameResult {

    private User user ;
    private ResultItem result ;
    private boolean done ;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ResultItem getResult() {
        return result;
    }

    public void setResult(ResultItem result) {
        this.result = result;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
