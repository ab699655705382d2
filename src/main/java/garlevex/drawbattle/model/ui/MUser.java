/*
 * Adapts the app's User to the chat library's IUser interface. The library reads id, name and
 * avatar through the overridden getters, while app code can still reach the wrapped User and the
 * online flag.
 */
package garlevex.drawbattle.model.ui;

import com.stfalcon.chatkit.commons.models.IUser;

import garlevex.drawbattle.model.User;

public class MUser implements IUser {
    private String avatar;
    private String id;
    private String name;
    private boolean online;
    private User original;

    /**
     * The User comes fourth and the online flag last, unlike the field order. Only the User can be
     * replaced after construction.
     */
    public MUser(String id, String name, String avatar, User user, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.original = user;
        this.online = online;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getAvatar() {
        return this.avatar;
    }

    public User getOriginal() {
        return this.original;
    }

    public void setOriginal(User user) {
        this.original = user;
    }

    public boolean isOnline() {
        return this.online;
    }
}
