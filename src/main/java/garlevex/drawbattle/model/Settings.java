/*
 * Mutable bag of app-wide values: level and category lists, rating thresholds, prediction item
 * counts, version codes, package names, coin amounts, ad switches and limits, a retry cap and test
 * device ids. Each field has a getter and a setter that read or write it directly, with no
 * validation or copying, so a list is shared with whoever set it. Until set, ints read 0, booleans
 * read false, and the lists and the package name read null, so callers must handle those defaults.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class Settings {

    /**
     * Holds UserLevel entries in the order given; nothing here sorts them or removes duplicates.
     */
    private List<UserLevel> availableLevels ;
    /**
     * Category names are plain strings rather than GameCategoryEnum values, so nothing here checks
     * that they match a constant.
     */
    private List<String> availableCategories ;
    /**
     * Neither rating int has a range check, and 0 is also what an unset field reads.
     */
    private int appRatingThreshold ;
    private int appRatingSession ;
    private boolean predictOnServerEnabled ;
    /**
     * Three parallel ints whose suffixes match the GameCategoryEnum constants; nothing links them
     * to the enum, so a new constant needs its own field and accessors here.
     */
    private int predictIdentifyTopItemNumberDigit ;
    private int predictIdentifyTopItemNumberAlphabet ;
    private int predictIdentifyTopItemNumberQuickdraw ;
    /**
     * Nothing enforces that each Max value is at least its matching non-Max value.
     */
    private int predictIdentifyTopItemMaxNumberDigit ;
    private int predictIdentifyTopItemMaxNumberAlphabet ;
    private int predictIdentifyTopItemMaxNumberQuickdraw ;
    /**
     * Both version codes are plain ints with no ordering rule between them; either one reads 0 if
     * it was never set.
     */
    private int availableUpdateAndroidVersionCode ;
    private int forceUpdateAndroidVersionCode ;
    private String currentAndroidPackageName ;
    /**
     * Package names kept as a list of strings, separate from currentAndroidPackageName; nothing
     * checks that the current name appears in the list.
     */
    private List<String> availablePackages ;
    private int skipCostCoins ;
    private int quickPlayTimeOutInSeconds ;
    /**
     * Ad switches default to false; adsDisabled and the two per-placement flags are independent
     * fields, so how they combine is left to callers.
     */
    private boolean adsDisabled ;
    private int adsJoinRoomBreakCount ;
    private boolean adsJoinRoomEnabled ;
    private boolean adsGameDoneEnabled ;
    /**
     * Reads 0 if never set, and negative values are accepted.
     */
    private int findingRoomRetryMaxCount ;
    /**
     * The getter returns the same list reference that was set, so changes made through either
     * reference are seen by both.
     */
    private List<String> testDevices ;
    /**
     * These share names with the Invitation coin fields, but nothing in either class copies values
     * from one to the other.
     */
    private int invitationRewardedCoins ;
    private int invitedRewardedCoins ;
    private int rewardedCoins ;
    /**
     * Daily limits stored as plain ints; this class keeps no count against them and tracks no
     * dates.
     */
    private int allowingAdsClickingPerDay ;
    private int allowingRewardedAdsOpeningPerDay ;

    /**
     * Accessors appear in a different order from the fields; each pair is tied to its field by
     * name, following the get/set/is bean pattern.
     */
    public int getRewardedCoins() {
        return rewardedCoins;
    }

    public void setRewardedCoins(int rewardedCoins) {
        this.rewardedCoins = rewardedCoins;
    }

    public int getInvitedRewardedCoins() {
        return invitedRewardedCoins;
    }

    public void setInvitedRewardedCoins(int invitedRewardedCoins) {
        this.invitedRewardedCoins = invitedRewardedCoins;
    }

    public int getInvitationRewardedCoins() {
        return invitationRewardedCoins;
    }

    public void setInvitationRewardedCoins(int invitationRewardedCoins) {
        this.invitationRewardedCoins = invitationRewardedCoins;
    }

    /**
     * Boolean getters use the is prefix, so the bean property name is adsDisabled.
     */
    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public void setTestDevices(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public boolean isAdsJoinRoomEnabled() {
        return adsJoinRoomEnabled;
    }

    public void setAdsJoinRoomEnabled(boolean adsJoinRoomEnabled) {
        this.adsJoinRoomEnabled = adsJoinRoomEnabled;
    }

    public boolean isAdsGameDoneEnabled() {
        return adsGameDoneEnabled;
    }

    public void setAdsGameDoneEnabled(boolean adsGameDoneEnabled) {
        this.adsGameDoneEnabled = adsGameDoneEnabled;
    }

    public int getAdsJoinRoomBreakCount() {
        return adsJoinRoomBreakCount;
    }

    public void setAdsJoinRoomBreakCount(int adsJoinRoomBreakCount) {
        this.adsJoinRoomBreakCount = adsJoinRoomBreakCount;
    }

    public int getSkipCostCoins() {
        return skipCostCoins;
    }

    public void setSkipCostCoins(int skipCostCoins) {
        this.skipCostCoins = skipCostCoins;
    }

    public int getQuickPlayTimeOutInSeconds() {
        return quickPlayTimeOutInSeconds;
    }

    public void setQuickPlayTimeOutInSeconds(int quickPlayTimeOutInSeconds) {
        this.quickPlayTimeOutInSeconds = quickPlayTimeOutInSeconds;
    }

    public int getAvailableUpdateAndroidVersionCode() {
        return availableUpdateAndroidVersionCode;
    }

    public void setAvailableUpdateAndroidVersionCode(int availableUpdateAndroidVersionCode) {
        this.availableUpdateAndroidVersionCode = availableUpdateAndroidVersionCode;
    }

    public int getForceUpdateAndroidVersionCode() {
        return forceUpdateAndroidVersionCode;
    }

    public void setForceUpdateAndroidVersionCode(int forceUpdateAndroidVersionCode) {
        this.forceUpdateAndroidVersionCode = forceUpdateAndroidVersionCode;
    }

    public String getCurrentAndroidPackageName() {
        return currentAndroidPackageName;
    }

    public void setCurrentAndroidPackageName(String currentAndroidPackageName) {
        this.currentAndroidPackageName = currentAndroidPackageName;
    }

    public List<String> getAvailablePackages() {
        return availablePackages;
    }

    public void setAvailablePackages(List<String> availablePackages) {
        this.availablePackages = availablePackages;
    }

    public List<String> getAvailableCategories() {
        return availableCategories;
    }

    public void setAvailableCategories(List<String> availableCategories) {
        this.availableCategories = availableCategories;
    }

    /**
     * Returns the stored list itself, which may be null; callers that modify it change what later
     * calls return.
     */
    public List<UserLevel> getAvailableLevels() {
        return availableLevels;
    }

    public void setAvailableLevels(List<UserLevel> availableLevels) {
        this.availableLevels = availableLevels;
    }

    public int getAppRatingThreshold() {
        return appRatingThreshold;
    }

    public void setAppRatingThreshold(int appRatingThreshold) {
        this.appRatingThreshold = appRatingThreshold;
    }

    public int getAppRatingSession() {
        return appRatingSession;
    }

    public void setAppRatingSession(int appRatingSession) {
        this.appRatingSession = appRatingSession;
    }

    public boolean isPredictOnServerEnabled() {
        return predictOnServerEnabled;
    }

    public void setPredictOnServerEnabled(boolean predictOnServerEnabled) {
        this.predictOnServerEnabled = predictOnServerEnabled;
    }

    public int getPredictIdentifyTopItemNumberDigit() {
        return predictIdentifyTopItemNumberDigit;
    }

    public void setPredictIdentifyTopItemNumberDigit(int predictIdentifyTopItemNumberDigit) {
        this.predictIdentifyTopItemNumberDigit = predictIdentifyTopItemNumberDigit;
    }

    public int getPredictIdentifyTopItemNumberAlphabet() {
        return predictIdentifyTopItemNumberAlphabet;
    }

    public void setPredictIdentifyTopItemNumberAlphabet(int predictIdentifyTopItemNumberAlphabet) {
        this.predictIdentifyTopItemNumberAlphabet = predictIdentifyTopItemNumberAlphabet;
    }

    public int getPredictIdentifyTopItemNumberQuickdraw() {
        return predictIdentifyTopItemNumberQuickdraw;
    }

    public void setPredictIdentifyTopItemNumberQuickdraw(int predictIdentifyTopItemNumberQuickdraw) {
        this.predictIdentifyTopItemNumberQuickdraw = predictIdentifyTopItemNumberQuickdraw;
    }

    public int getPredictIdentifyTopItemMaxNumberDigit() {
        return predictIdentifyTopItemMaxNumberDigit;
    }

    public void setPredictIdentifyTopItemMaxNumberDigit(int predictIdentifyTopItemMaxNumberDigit) {
        this.predictIdentifyTopItemMaxNumberDigit = predictIdentifyTopItemMaxNumberDigit;
    }

    public int getPredictIdentifyTopItemMaxNumberAlphabet() {
        return predictIdentifyTopItemMaxNumberAlphabet;
    }

    public void setPredictIdentifyTopItemMaxNumberAlphabet(int predictIdentifyTopItemMaxNumberAlphabet) {
        this.predictIdentifyTopItemMaxNumberAlphabet = predictIdentifyTopItemMaxNumberAlphabet;
    }

    public int getPredictIdentifyTopItemMaxNumberQuickdraw() {
        return predictIdentifyTopItemMaxNumberQuickdraw;
    }

    public void setPredictIdentifyTopItemMaxNumberQuickdraw(int predictIdentifyTopItemMaxNumberQuickdraw) {
        this.predictIdentifyTopItemMaxNumberQuickdraw = predictIdentifyTopItemMaxNumberQuickdraw;
    }

    public int getFindingRoomRetryMaxCount() {
        return findingRoomRetryMaxCount;
    }

    public void setFindingRoomRetryMaxCount(int findingRoomRetryMaxCount) {
        this.findingRoomRetryMaxCount = findingRoomRetryMaxCount;
    }

    /**
     * Like every setter here, this accepts any int, negatives included, without rejecting it.
     */
    public int getAllowingAdsClickingPerDay() {
        return allowingAdsClickingPerDay;
    }

    public void setAllowingAdsClickingPerDay(int allowingAdsClickingPerDay) {
        this.allowingAdsClickingPerDay = allowingAdsClickingPerDay;
    }

    public int getAllowingRewardedAdsOpeningPerDay() {
        return allowingRewardedAdsOpeningPerDay;
    }

    public void setAllowingRewardedAdsOpeningPerDay(int allowingRewardedAdsOpeningPerDay) {
        this.allowingRewardedAdsOpeningPerDay = allowingRewardedAdsOpeningPerDay;
    }
}
