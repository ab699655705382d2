/*
 * Mutable record of an invitation that links two users, each held both as a String id and as a
 * User object, with a coin amount for each side and two timestamps. Every accessor reads or writes
 * one field directly, with no checks.
 */
package garlevex.drawbattle.model;

import java.util.Date;

public class Invitation {

    private String id ;
    private String invitationUserId ;
    private String invitedUserId ;
    private int invitationRewardedCoins ;
    private int invitedRewardedCoins ;
    private Date created ;
    private Date lastUpdated ;
    /**
     * Nothing keeps invitationUser in step with invitationUserId, or invitedUser with
     * invitedUserId, so a caller that sets one of a pair must also set the other if both are read.
     */
    private User invitationUser ;
    private User invitedUser ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvitationUserId() {
        return invitationUserId;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public int getInvitationRewardedCoins() {
        return invitationRewardedCoins;
    }

    public void setInvitationRewardedCoins(int invitationRewardedCoins) {
        this.invitationRewardedCoins = invitationRewardedCoins;
    }

    public int getInvitedRewardedCoins() {
        return invitedRewardedCoins;
    }

    public void setInvitedRewardedCoins(int invitedRewardedCoins) {
        this.invitedRewardedCoins = invitedRewardedCoins;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date show through
     * getCreated; setLastUpdated works the same way.
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public User getInvitationUser() {
        return invitationUser;
    }

    public void setInvitationUser(User invitationUser) {
        this.invitationUser = invitationUser;
    }

    public User getInvitedUser() {
        return invitedUser;
    }

    public void setInvitedUser(User invitedUser) {
        this.invitedUser = invitedUser;
    }
}
