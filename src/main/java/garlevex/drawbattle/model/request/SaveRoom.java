/*
 * Write-only request body with the same rule fields as Room plus the owner's userId. Fields never
 * set keep Java defaults: null strings, 0 counts and false flags.
 */
package garlevex.drawbattle.model.request;

public class SaveRoom {

    private String userId ;
    private String name ;
    private int type ;
    private int maxUsers ;
    private int maxLevel ;
    private int timeInSecondsPerLevel ;
    private String password ;
    private boolean timeBased ;
    private boolean isPrivate ;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No range check: 0 or a negative value is stored as given.
     */
    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setTimeInSecondsPerLevel(int timeInSecondsPerLevel) {
        this.timeInSecondsPerLevel = timeInSecondsPerLevel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTimeBased(boolean timeBased) {
        this.timeBased = timeBased;
    }

    /**
     * The field keeps the isPrivate name, as in Room, while the setter is named setPrivate.
     */
    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
