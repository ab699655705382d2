/*
 * Read-only update carrying a User, an encryption key and a coin total. totalCoins is its own
 * field, so it may differ from user.getTotalCoins().
 */
package garlevex.drawbattle.model;

public class UserMeUpdatedModel {

    private User user ;
    private String encryptionKey ;
    private int totalCoins ;

    public User getUser() {
        return user;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public int getTotalCoins() {
        return totalCoins;
    }
}
