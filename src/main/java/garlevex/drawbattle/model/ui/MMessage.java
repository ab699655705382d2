package garlevex.drawbattle.model.ui;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * ChatKit message model: a chat line written by an MUser. The room id is accepted but not kept,
 * since nothing reads it back.
 */
public class MMessage implements IMessage {
    private final String id;
    private final MUser user;
    private final String text;
    private final Date createdAt;

    public MMessage(String id, MUser user, String text, Date createdAt, String roomId) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public MUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }
}
