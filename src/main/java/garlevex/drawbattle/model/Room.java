/*
 * Mutable description of a game room: identity and owner, play rules, membership id lists, a Level
 * list, progress and a ResultItem list. Identity fields, serverUrl, passwordRequired and
 * doneUserIds have only getters; the others can also be set. No method checks or links values, so
 * each setter stores its argument as given, with no range check on counts or times.
 */
package garlevex.drawbattle.model;

import java.util.Date;
import java.util.List;

public class Room {

    private String id ;
    private String name ;
    private int type ;
    private String userId ;
    private User user ;
    private Date created ;
    private int maxUsers ;
    private int maxLevel ;
    private int timeInSecondsPerLevel ;
    private boolean timeBased ;
    private boolean isPrivate ;
    private boolean passwordRequired ;
    private String password ;
    private String serverUrl ;
    private List<String> joinedUserIds ;
    private List<String> readyUserIds ;
    private List<String> doneUserIds ;
    private List<Level> levels ;
    private int levelsPassed ;
    private long startTimeUnix ;
    private List<ResultItem> result ;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    /**
     * userId and user are held apart; nothing here keeps userId equal to user.getId().
     */
    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public Date getCreated() {
        return created;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    /**
     * Stored without a range check, so 0 or a negative count is kept as is.
     */
    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getTimeInSecondsPerLevel() {
        return timeInSecondsPerLevel;
    }

    public void setTimeInSecondsPerLevel(int timeInSecondsPerLevel) {
        this.timeInSecondsPerLevel = timeInSecondsPerLevel;
    }

    public boolean isTimeBased() {
        return timeBased;
    }

    public void setTimeBased(boolean timeBased) {
        this.timeBased = timeBased;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isPasswordRequired() {
        return passwordRequired;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Changes only password; passwordRequired has no setter and keeps its filled value, so the two
     * can disagree.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's add or remove changes this room;
     * null until set or filled.
     */
    public List<String> getJoinedUserIds() {
        return joinedUserIds;
    }

    /**
     * Keeps the caller's list object, so later changes to that list show up here too.
     */
    public void setJoinedUserIds(List<String> joinedUserIds) {
        this.joinedUserIds = joinedUserIds;
    }

    public List<String> getReadyUserIds() {
        return readyUserIds;
    }

    public void setReadyUserIds(List<String> readyUserIds) {
        this.readyUserIds = readyUserIds;
    }

    /**
     * No setter exists for doneUserIds, unlike the joined and ready lists.
     */
    public List<String> getDoneUserIds() {
        return doneUserIds;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    /**
     * A plain count with no tie to the size of the levels list.
     */
    public int getLevelsPassed() {
        return levelsPassed;
    }

    public void setLevelsPassed(int levelsPassed) {
        this.levelsPassed = levelsPassed;
    }

    /**
     * A long, so values beyond int range fit; no unit conversion happens here.
     */
    public long getStartTimeUnix() {
        return startTimeUnix;
    }

    public void setStartTimeUnix(long startTimeUnix) {
        this.startTimeUnix = startTimeUnix;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public void setResult(List<ResultItem> result) {
        this.result = result;
    }
}
