/*
 * Mutable user profile and account state: names, contact and avatar, a token string, an online
 * flag, point, game and coin totals, ad-free time left, unblocked categories, a current drawing
 * string and a ready flag. Some fields have only getters; none of the setters checks or converts
 * its argument.
 */
package garlevex.drawbattle.model;

import java.util.ArrayList;
import java.util.List;

public class User {

    private String id ;
    private String firstName ;
    private String lastName ;
    private String username ;
    private String email ;
    private String avatarUrl ;
    private String firebaseToken ;
    private boolean online ;
    private int totalPoints ;
    private int totalGames ;
    private int totalCoins ;
    private int totalBoughtCoins ;
    private boolean adsBlocked ;
    private int noAdsDaysLeft ;
    private int noAdsHoursLeft ;
    private int noAdsMinutesLeft ;
    private List<String> unblockedCategories ;
    private String currentDrawingImageBase64 ;
    private boolean ready ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * username has a getter but no setter, unlike firstName and lastName.
     */
    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public boolean isOnline() {
        return online;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getTotalGames() {
        return totalGames;
    }

    public void setTotalGames(int totalGames) {
        this.totalGames = totalGames;
    }

    public int getTotalCoins() {
        return totalCoins;
    }

    /**
     * Sets only totalCoins; totalBoughtCoins is a separate field with no setter, so this call
     * leaves it unchanged.
     */
    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public int getTotalBoughtCoins() {
        return totalBoughtCoins;
    }

    public boolean isAdsBlocked() {
        return adsBlocked;
    }

    /**
     * Days, hours and minutes left are three independent ints; nothing here sums them into one
     * duration.
     */
    public int getNoAdsDaysLeft() {
        return noAdsDaysLeft;
    }

    public int getNoAdsHoursLeft() {
        return noAdsHoursLeft;
    }

    public int getNoAdsMinutesLeft() {
        return noAdsMinutesLeft;
    }

    // Never null: callers add to it and read its size unchecked.
    public List<String> getUnblockedCategories() {
        // The new list is stored back, so items added through the returned list stay: on a fresh
        // User, getUnblockedCategories().add("x") followed by getUnblockedCategories().size()
        // gives 1.
        if (unblockedCategories == null) {
            unblockedCategories = new ArrayList<>();
        }
        return unblockedCategories;
    }

    /**
     * Null is allowed: the next getUnblockedCategories call makes a fresh empty list. Any other
     * list is kept as given, not copied.
     */
    public void setUnblockedCategories(List<String> unblockedCategories) {
        this.unblockedCategories = unblockedCategories;
    }

    public String getCurrentDrawingImageBase64() {
        return currentDrawingImageBase64;
    }

    /**
     * Stores the string unchecked; no Base64 decoding happens here.
     */
    public void setCurrentDrawingImageBase64(String currentDrawingImageBase64) {
        this.currentDrawingImageBase64 = currentDrawingImageBase64;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This flag belongs to the User object alone; GameReadyModel carries its own ready field.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
