/*
 * Read-only pair of a User and a Room, null until filled.
 */
package garlevex.drawbattle.model;

public class UserKickedModel {

    private User user ;
    private Room room ;

    public User getUser() {
        return user;
    }

    public Room getRoom() {
        return room;
    }
}
