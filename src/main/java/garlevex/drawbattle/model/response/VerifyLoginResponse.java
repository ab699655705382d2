/*
 * Read-only holder of a token, an encryption key and a User, filled from outside since it has no
 * setters.
 */
package garlevex.drawbattle.model.response;

import garlevex.drawbattle.model.User;

public class VerifyLoginResponse {

    private String token ;
    private String encryptionKey ;
    private User user ;

    public String getToken() {
        return token;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public User getUser() {
        return user;
    }
}
