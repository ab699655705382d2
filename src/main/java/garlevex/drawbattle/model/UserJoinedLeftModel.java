/*
 * Read-only pair of a room id and a User, null until filled.
 */
package garlevex.drawbattle.model;

public class UserJoinedLeftModel {

    private String roomId ;
    private User user ;

    public String getRoomId() {
        return roomId;
    }

    public User getUser() {
        return user;
    }
}
