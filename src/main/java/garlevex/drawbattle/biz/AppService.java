/*
 * Keeps the app's persisted user session and preferences in one private SharedPreferences file:
 * access token, user id, name and encryption key, the last room-creation choices, the language
 * code, and two per-day ad counters. Each setter writes through an editor with apply(), which
 * writes to disk in the background while later reads in the same process already see the new
 * value. The token and user id are also cached in fields so repeated reads skip the preferences
 * lookup, and clearSavedUserData resets cache and storage together. Each ad counter is stored as
 * one "date:count" string that its track and count methods compare against today's date.
 */
package garlevex.drawbattle.biz;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import garlevex.drawbattle.App;
import garlevex.drawbattle.R;
import garlevex.drawbattle.utils.AppUtils;

public class AppService {
    public static final String PREFERENCES_KEY = "AppPrefs";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String USER_ENCRYPTION_KEY = "userEncryptionKey";
    public static final String LAST_SAVED_SETTINGS = "lastSavedSettings";
    public static final String LAST_SAVED_ROOM_NAME = "lastSavedRoomName";
    public static final String LAST_SAVED_ROOM_PASSWORD = "lastSavedRoomPassword";
    public static final String LAST_SAVED_ROOM_MAX_USERS = "lastSavedRoomMaxUsers";
    public static final String LAST_SAVED_ROOM_MAX_LEVELS = "lastSavedRoomMaxLevels";
    public static final String LAST_SAVED_ROOM_MAX_TIME_PER_LEVEL = "lastSavedRoomMaxTimePerLevel";
    public static final String LAST_SAVED_ROOM_IS_TIME_BASED = "lastSavedRoomIsTimeBased";
    public static final String LAST_SAVED_ROOM_IS_QUICK_PLAY = "lastSavedRoomIsQuickPlay";
    public static final String LAST_SAVED_ROOM_IS_PRIVATE = "lastSavedRoomIsPrivate";
    public static final String LAST_SAVED_LANGUAGE_CODE = "lastSavedLanguageCode";
    public static final String ADS_CLICKED_TRACKING = "adsClickTracking";
    public static final String REWARDED_ADS_OPEN_TRACKING = "rewardedAdsOpenTracking";

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * In-memory copies of the stored token and user id; a null or empty value makes the matching
     * getter reload from preferences.
     */
    private String currentAccessToken;
    private String currentUserId;

    public AppService(Context context) {
        this.mContext = context;
        // MODE_PRIVATE limits the file to this app, and every instance created with the same name
        // reads and writes the same preferences.
        mSharedPreferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Removes only the token and user id, from both the cache and storage; user name, encryption
     * key, room settings, language and ad counters stay stored.
     */
    public void clearSavedUserData() {
        currentAccessToken = null;
        currentUserId = null;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(ACCESS_TOKEN);
        editor.remove(USER_ID);
        editor.apply();
    }
    
    public void saveAccessToken(String accessToken) {
        currentAccessToken = accessToken;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    /**
     * Reads preferences only when the cached token is null or empty, so a saved empty string is
     * re-read on each call; returns null when nothing is stored.
     */
    public String getAccessToken() {
        if (TextUtils.isEmpty(currentAccessToken)) {
            currentAccessToken = mSharedPreferences.getString(ACCESS_TOKEN, null);
        }
        return currentAccessToken;
    }

    private void saveAdsClickedTracking(String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ADS_CLICKED_TRACKING, value);
        editor.apply();
    }
    
    /**
     * An empty string means no record yet, which the track and count methods handle as a fresh
     * start.
     */
    private String getAdsClickedTracking() {
        return mSharedPreferences.getString(ADS_CLICKED_TRACKING, "");
    }

    private void saveRewardedAdsOpenedTracking(String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(REWARDED_ADS_OPEN_TRACKING, value);
        editor.apply();
    }

    private String getRewardedAdsOpenedTracking() {
        return mSharedPreferences.getString(REWARDED_ADS_OPEN_TRACKING, "");
    }

    /**
     * Stores the settings string as given; getLastSavedSettings returns "" until something is
     * saved.
     */
    public void saveSettings(String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_SAVED_SETTINGS, value);
        editor.apply();
    }

    public String getLastSavedSettings() {
        return mSharedPreferences.getString(LAST_SAVED_SETTINGS, "");
    }

    public void saveUserId(String userId) {
        currentUserId = userId;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    /**
     * Same cache-then-preferences lookup as getAccessToken, returning null when no user id was
     * ever saved.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(currentUserId)) {
            currentUserId = mSharedPreferences.getString(USER_ID, null);
        }
        return currentUserId;
    }

    public void saveUserName(String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_NAME, value);
        editor.apply();
    }

    /**
     * Returns null rather than an empty string when never saved, so callers have to handle null;
     * the encryption key getter below behaves the same.
     */
    public String getUserName() {
        return mSharedPreferences.getString(USER_NAME, null);
    }

    public void saveUserEncryptionKey(String encryptionKey) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USER_ENCRYPTION_KEY, encryptionKey);
        editor.apply();
    }

    public String getUserEncryptionKey() {
        return mSharedPreferences.getString(USER_ENCRYPTION_KEY, null);
    }

    public void saveRoomName(String roomName) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_SAVED_ROOM_NAME, roomName);
        editor.apply();
    }

    public String getLastSavedRoomName() {
        // The default is the localized default-room-name format filled with the current user's
        // full name; Java evaluates this argument before getString runs, so the current user is
        // looked up and formatted on every call even when a room name is stored.
        return mSharedPreferences.getString(LAST_SAVED_ROOM_NAME, String.format(mContext.getString(R.string.text_default_room_name), AppUtils.getUserFullName(App.getInstance().getCurrentUser())));
    }

    public void saveRoomPassword(String roomPw) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_SAVED_ROOM_PASSWORD, roomPw);
        editor.apply();
    }

    /**
     * The password falls back to an empty string, not null.
     */
    public String getLastSavedRoomPassword() {
        return mSharedPreferences.getString(LAST_SAVED_ROOM_PASSWORD, "");
    }

    public void saveRoomMaxUsers(int maxUsers) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_SAVED_ROOM_MAX_USERS, maxUsers);
        editor.apply();
    }

    public int getLastSavedRoomMaxUsers() {
        // Falls back to 1 when nothing has been saved; the max-levels getter uses the same
        // fallback and the time-per-level getter uses 6.
        return mSharedPreferences.getInt(LAST_SAVED_ROOM_MAX_USERS, 1);
    }

    public void saveRoomMaxLevels(int maxLevels) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_SAVED_ROOM_MAX_LEVELS, maxLevels);
        editor.apply();
    }

    public int getLastSavedRoomMaxLevels() {
        return mSharedPreferences.getInt(LAST_SAVED_ROOM_MAX_LEVELS, 1);
    }

    public void saveRoomMaxTimePerLevel(int maxTimePerLevel) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_SAVED_ROOM_MAX_TIME_PER_LEVEL, maxTimePerLevel);
        editor.apply();
    }

    public int getLastSavedRoomMaxTimePerLevel() {
        return mSharedPreferences.getInt(LAST_SAVED_ROOM_MAX_TIME_PER_LEVEL, 6);
    }

    public void saveRoomIsPrivate(boolean isPrivate) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(LAST_SAVED_ROOM_IS_PRIVATE, isPrivate);
        editor.apply();
    }

    public boolean getLastSavedRoomIsPrivate() {
        // Each room flag getter returns false until its setter has been called.
        return mSharedPreferences.getBoolean(LAST_SAVED_ROOM_IS_PRIVATE, false);
    }

    public void saveRoomIsTimeBased(boolean isTimeBased) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(LAST_SAVED_ROOM_IS_TIME_BASED, isTimeBased);
        editor.apply();
    }

    public void saveLanguageCode(String code) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_SAVED_LANGUAGE_CODE, code);
        editor.apply();
    }

    public String getLastSavedLanguageCode() {
        // Falls back to "en" until a language code is saved.
        return mSharedPreferences.getString(LAST_SAVED_LANGUAGE_CODE, "en");
    }

    public boolean getLastSavedRoomIsTimeBased() {
        return mSharedPreferences.getBoolean(LAST_SAVED_ROOM_IS_TIME_BASED, false);
    }

    public void saveRoomIsQuickPlay(boolean isQuickPlay) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(LAST_SAVED_ROOM_IS_QUICK_PLAY, isQuickPlay);
        editor.apply();
    }

    public boolean getLastSavedRoomIsQuickPlay() {
        return mSharedPreferences.getBoolean(LAST_SAVED_ROOM_IS_QUICK_PLAY, false);
    }

    /**
     * Advances the per-day counter kept as "date:count", with today's date formatted yyyy-MM-dd in
     * the default locale. Example: a stored "today:3" becomes "today:4", a stored earlier date
     * becomes "today:1" so the count restarts each day, and no stored value also gives "today:1".
     */
    public void trackAdsClicking() {
        String currentDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String value = getAdsClickedTracking();
        if (!TextUtils.isEmpty(value)) {
            String[] valueParts = value.split(":");
            // A non-empty value with no second colon-separated part skips both branches and is
            // written back as it was.
            if (valueParts.length >= 2) {
                if (currentDateText.equalsIgnoreCase(valueParts[0])) {
                    // Integer.parseInt throws NumberFormatException if the stored count part is
                    // not a number, and nothing in this method catches it.
                    value = currentDateText + ":" + (Integer.parseInt(valueParts[1]) + 1);
                } else {
                    value = currentDateText + ":" + 1;
                }
            }
        } else {
            value = currentDateText + ":" + 1;
        }
        saveAdsClickedTracking(value);
    }

    /**
     * Returns today's count, or 0 when nothing is stored, the value has no count part, or the
     * stored date is not today; the count therefore reads 0 once the day changes, before the next
     * trackAdsClicking call rewrites the date.
     */
    public int getAdsClickCount() {
        String currentDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String value = getAdsClickedTracking();
        int count = 0;
        if (!TextUtils.isEmpty(value)) {
            String[] valueParts = value.split(":");
            if (valueParts.length >= 2 && currentDateText.equalsIgnoreCase(valueParts[0])) {
                count = Integer.parseInt(valueParts[1]);
            }
        }

        return count;
    }

    /**
     * Uses the same date:count scheme as trackAdsClicking but under the rewarded-ads key, so the
     * two counters are kept apart.
     */
    public void trackRewardedAdsOpening() {
        String currentDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String value = getRewardedAdsOpenedTracking();
        if (!TextUtils.isEmpty(value)) {
            String[] valueParts = value.split(":");
            if (valueParts.length >= 2) {
                if (currentDateText.equalsIgnoreCase(valueParts[0])) {
                    value = currentDateText + ":" + (Integer.parseInt(valueParts[1]) + 1);
                } else {
                    value = currentDateText + ":" + 1;
                }
            }
        } else {
            value = currentDateText + ":" + 1;
        }
        saveRewardedAdsOpenedTracking(value);
    }

    /**
     * Mirrors getAdsClickCount for the rewarded-ads counter, with the same cases that give 0.
     */
    public int getRewardedAdsOpenCount() {
        String currentDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String value = getRewardedAdsOpenedTracking();
        int count = 0;
        if (!TextUtils.isEmpty(value)) {
            String[] valueParts = value.split(":");
            if (valueParts.length >= 2 && currentDateText.equalsIgnoreCase(valueParts[0])) {
                count = Integer.parseInt(valueParts[1]);
            }
        }

        return count;
    }
}
