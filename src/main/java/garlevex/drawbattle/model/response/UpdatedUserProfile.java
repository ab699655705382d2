/*
 * Read-only pair of an encryption key and a User, filled from outside since it has no setters.
 */
package garlevex.drawbattle.model.response;

import garlevex.drawbattle.model.User;

public class UpdatedUserProfile {

    private String encryptionKey ;
    private User user ;

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public User getUser() {
        return user;
    }
}
