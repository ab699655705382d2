/*
 * Application object that sets up app-wide services at startup and then holds the signed-in user,
 * in-memory flags and server-driven settings for the whole process. onCreate installs the default
 * font, publishes the instance for getInstance, creates the AppService and builds the game socket.
 * Settings are parsed lazily from the last saved JSON and cached. Each settings getter falls back
 * to a built-in default when no settings are available. The level helpers walk the level list in
 * order, comparing the user's total points with each level's threshold.
 */
package garlevex.drawbattle;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.model.Settings;
import garlevex.drawbattle.model.User;

import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {
    private User mUser;
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static App singleton;

    public static App getInstance() {
        return singleton;
    }

    /**
     * Null until setupSocketConnection succeeds. It stays as it was when no user id is found or
     * the URL fails to parse.
     */
    private Socket mSocket;

    public Socket getSocket() {
        return mSocket;
    }

    private AppService mAppService;

    public AppService getAppService() {
        return mAppService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so that views inflated afterwards pick up the default font through the
        // interceptor.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/chalkboard_se_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        singleton = this;
        // Must precede setupSocketConnection, which reads the user id and access token from
        // mAppService.
        mAppService = new AppService(this);
        String url = "https://game-server.example";
        setupSocketConnection(url);
    }

    public void setupSocketConnection(String url) {
        // A stored user id wins, and the device's ANDROID_ID is the fallback. A lookup failure is
        // only printed, leaving the id empty.
        String userId = mAppService.getUserId();
        if (TextUtils.isEmpty(userId)) {
            try {
                userId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no id at all, nothing is built and mSocket keeps its previous value.
        if (!TextUtils.isEmpty(userId)) {
            try {
                final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .build();

                String accessToken = mAppService.getAccessToken();
                IO.Options options = new IO.Options();
                // The token is appended only when present, giving e.g. userId=u1 or
                // userId=u1&accessToken=t1.
                options.query = "userId=" + userId + (!TextUtils.isEmpty(accessToken) ? ("&accessToken=" + accessToken) : "");
                options.reconnection = true;
                // One OkHttpClient serves both the polling requests and the websocket.
                options.callFactory = okHttpClient;
                options.webSocketFactory = okHttpClient;
                // In milliseconds, i.e. 150 seconds.
                options.timeout = 150000;
                // IO.socket only creates the socket; nothing here calls connect.
                mSocket = IO.socket(url, options);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public User getCurrentUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    /**
     * Kept in memory only, so it starts as false in each new process until setNoAdsSubbed is
     * called.
     */
    private boolean isNoAdsSubbed = false;

    public boolean isNoAdsSubbed() {
        return isNoAdsSubbed;
    }

    public void setNoAdsSubbed(boolean subbed) {
        isNoAdsSubbed = subbed;
    }

    private boolean areWordsUnpacked = false;

    public boolean areWordsUnpacked() {
        return areWordsUnpacked;
    }

    public void setWordsUnpacked(boolean areWordsUnpacked) {
        this.areWordsUnpacked = areWordsUnpacked;
    }

    /**
     * Ads are blocked when any one condition holds: a no-ads subscription, a click count that has
     * reached the daily allowance (default 2, so a count of 2 blocks), a per-user block, or a
     * settings-wide switch.
     */
    public boolean isAdBlocked() {
        if (isNoAdsSubbed) {
            return true;
        }
        if (mAppService.getAdsClickCount() >= getAllowingAdsClickingPerDay()) {
            return true;
        }
        if (getCurrentUser() != null && getCurrentUser().isAdsBlocked()) {
            return true;
        }
        Settings settings = getSettings();
        if (settings != null && settings.isAdsDisabled()) {
            return true;
        }
        return false;
    }

    public int getRewardedCoins() {
        Settings settings = getSettings();
        // Like the getters below, this returns the settings value when settings exist and
        // otherwise a fixed default, here 1.
        return settings != null ? settings.getRewardedCoins() : 1;
    }

    public int getInvitedRewardedCoins() {
        Settings settings = getSettings();
        return settings != null ? settings.getInvitedRewardedCoins() : 10;
    }

    public boolean isAdsJoinRoomEnabled() {
        Settings settings = getSettings();
        // Yields false, not a default of true, when no settings are loaded.
        return settings != null && settings.isAdsJoinRoomEnabled();
    }

    public boolean isAdsGameDoneEnabled() {
        Settings settings = getSettings();
        return settings != null && settings.isAdsGameDoneEnabled();
    }

    public int getAdsJoinRoomBreakCount() {
        Settings settings = getSettings();
        return settings != null ? settings.getAdsJoinRoomBreakCount() : 1;
    }

    public int getSkipCostCoins() {
        Settings settings = getSettings();
        return settings != null ? settings.getSkipCostCoins() : 3;
    }

    public int getQuickPlayTimeOutInSeconds() {
        Settings settings = getSettings();
        return settings != null ? settings.getQuickPlayTimeOutInSeconds() : 60;
    }

    private Settings settings;

    public Settings getSettings() {
        if (settings == null) {
            // Parsed once and cached. If the parse gives null, the field stays null and parsing is
            // retried on the next call.
            settings = GsonHelper.parseFromJson(Settings.class, mAppService.getLastSavedSettings());
        }
        return settings;
    }

    public void setSettings(Settings settings) {
        // Only replaces the in-memory cache; while it is non-null, getSettings returns it without
        // parsing.
        this.settings = settings;
    }

    public String getCurrentUserLevel() {
        String level = "0";
        Settings settings = getSettings();
        if (settings != null && settings.getAvailableLevels() != null && settings.getAvailableLevels().size() > 0) {
            if (mUser != null) {
                // The result is the title of the first level whose threshold exceeds the user's
                // points. With levels Novice 100 and Pro 500 and a user at 250: i=0 sets Novice,
                // and since 250 is not below 100 the loop goes on; i=1 sets Pro and breaks. Past
                // every threshold, the last title remains. Missing settings, levels or user give
                // "0".
                for (int i = 0; i < settings.getAvailableLevels().size(); i++) {
                    level = settings.getAvailableLevels().get(i).getTitle();
                    if (mUser.getTotalPoints() < settings.getAvailableLevels().get(i).getPoints()) {
                        break;
                    }
                }
            }
        }
        return level;
    }

    public int getCurrentUserLevelPercentage() {
        Settings settings = getSettings();
        if (settings != null && settings.getAvailableLevels() != null && settings.getAvailableLevels().size() > 0) {
            if (mUser != null) {
                for (int i = 0; i < settings.getAvailableLevels().size(); i++) {
                    if (mUser.getTotalPoints() < settings.getAvailableLevels().get(i).getPoints()) {
                        // Progress runs from the previous threshold, or 0 for the first level. For
                        // the 250-point example: prev 100, cur 150, span 400, so 15000/400 = 37.5,
                        // truncated to 37.
                        int prevPoints = i > 0 ? settings.getAvailableLevels().get(i - 1).getPoints() : 0;
                        int curPoints = mUser.getTotalPoints() - prevPoints;
                        int maxLevelPoints = settings.getAvailableLevels().get(i).getPoints() - prevPoints;
                        // A span of zero or less, from equal or descending thresholds, returns 0
                        // rather than dividing.
                        return maxLevelPoints > 0 ? (int) ((curPoints * 100f) / maxLevelPoints) : 0;
                    }
                }
            }
        }
        // 100 also covers missing settings, no levels, no user, or points past every threshold.
        return 100;
    }

    public int getUserNextLevelMinPoints() {
        Settings settings = getSettings();
        if (settings != null && settings.getAvailableLevels() != null && settings.getAvailableLevels().size() > 0) {
            if (mUser != null) {
                for (int i = 0; i < settings.getAvailableLevels().size(); i++) {
                    if (mUser.getTotalPoints() < settings.getAvailableLevels().get(i).getPoints()) {
                        // For the 250-point example this returns 500. Zero is returned when no
                        // threshold lies above the points or data is missing.
                        return settings.getAvailableLevels().get(i).getPoints();
                    }
                }
            }
        }
        return 0;
    }

    //region TOPIC SUGGESTIONS
    public List<String> getAvailableCategories() {
        Settings settings = getSettings();
        // Never returns null; missing data gives a fresh empty list.
        return settings != null && settings.getAvailableCategories() != null ? settings.getAvailableCategories() : new ArrayList<>();
    }

    public int getTotalCategories() {
        Settings settings = getSettings();
        return settings != null && settings.getAvailableCategories() != null ? settings.getAvailableCategories().size() : 0;
    }
    //endregion

    //region PREDICT IDENTIFY TOP ITEM LIMITS
    public int getPredictIdentifyTopItemNumberDigit() {
        Settings settings = getSettings();
        // Defaults are 2 for digits, 3 for alphabet and 5 for quickdraw. The max getters below
        // default to 4, 8 and 100.
        return settings != null ? settings.getPredictIdentifyTopItemNumberDigit() : 2;
    }

    public int getPredictIdentifyTopItemNumberAlphabet() {
        Settings settings = getSettings();
        return settings != null ? settings.getPredictIdentifyTopItemNumberAlphabet() : 3;
    }

    public int getPredictIdentifyTopItemNumberQuickdraw() {
        Settings settings = getSettings();
        return settings != null ? settings.getPredictIdentifyTopItemNumberQuickdraw() : 5;
    }

    public int getPredictIdentifyTopItemMaxNumberDigit() {
        Settings settings = getSettings();
        return settings != null ? settings.getPredictIdentifyTopItemMaxNumberDigit() : 4;
    }

    public int getPredictIdentifyTopItemMaxNumberAlphabet() {
        Settings settings = getSettings();
        return settings != null ? settings.getPredictIdentifyTopItemMaxNumberAlphabet() : 8;
    }

    public int getPredictIdentifyTopItemMaxNumberQuickdraw() {
        Settings settings = getSettings();
        return settings != null ? settings.getPredictIdentifyTopItemMaxNumberQuickdraw() : 100;
    }
    //endregion

    //region FINDING ROOM

    public int getFindingRoomRetryMaxCount() {
        Settings settings = getSettings();
        return settings != null ? settings.getFindingRoomRetryMaxCount() : 3;
    }
    //endregion

    //region ADS SETTINGS

    public int getAllowingAdsClickingPerDay() {
        Settings settings = getSettings();
        // Also used by isAdBlocked as the click limit.
        return settings != null ? settings.getAllowingAdsClickingPerDay() : 2;
    }

    public int getAllowingRewardedAdsOpeningPerDay() {
        Settings settings = getSettings();
        return settings != null ? settings.getAllowingRewardedAdsOpeningPerDay() : 10;
    }
    //endregion
}
