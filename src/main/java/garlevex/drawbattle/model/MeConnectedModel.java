/*
 * Read-only bundle of a User, a token, an encryption key, a public Room list and a daily bonus
 * coin count. dailyBonusCoins reads 0 both when absent and when truly zero.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class MeConnectedModel {

    private User user ;
    private String token ;
    private String encryptionKey ;
    private List<Room> publicRooms ;
    private int dailyBonusCoins ;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public List<Room> getPublicRooms() {
        return publicRooms;
    }

    public int getDailyBonusCoins() {
        return dailyBonusCoins;
    }
}
