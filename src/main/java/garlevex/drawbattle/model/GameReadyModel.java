/*
 * Read-only snapshot of a User, a room id, two flags and a Level list. The booleans ready and
 * readyToGo are separate fields that nothing here ties together, and both read false until filled.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class GameReadyModel {

    private User user ;
    private String roomId ;
    private boolean ready ;
    private boolean readyToGo ;
    private List<Level> levels ;

    public User getUser() {
        return user;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isReadyToGo() {
        return readyToGo;
    }

    public List<Level> getLevels() {
        return levels;
    }
}
