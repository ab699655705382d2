/*
 * Read-only holder of an encryption key, a User and an Invitation, filled from outside since it
 * has no setters.
 */
package garlevex.drawbattle.model.response;

import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.model.User;

public class InvitationRewardResponse {

    private String encryptionKey ;
    private User user ;
    private Invitation invitation ;

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public User getUser() {
        return user;
    }

    public Invitation getInvitation() {
        return invitation;
    }
}
