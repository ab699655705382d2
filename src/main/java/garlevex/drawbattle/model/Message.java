/*
 * Read-only message record: id, sender id and User, content, room id and a created Date. userId
 * and user are separate fields, so nothing keeps userId equal to user.getId(); every field stays
 * null until filled.
 */
package garlevex.drawbattle.model;

import java.util.Date;

public class Message {

    private String id ;
    private String userId ;
    private User user ;
    private String content ;
    private String roomId ;
    private Date created ;
    // Only a filter key (order); nothing reads it.
    private Date lastUpdated ;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getRoomId() {
        return roomId;
    }

    public Date getCreated() {
        return created;
    }
}
