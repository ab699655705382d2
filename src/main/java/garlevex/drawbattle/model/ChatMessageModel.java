/*
 * Read-only holder of a User, a content string and a room id; the class never assigns them, so
 * each stays null until filled from outside.
 */
package garlevex.drawbattle.model;

public class ChatMessageModel {

    private User user ;
    private String content ;
    private String roomId ;

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getRoomId() {
        return roomId;
    }
}
