/*
 * Holds the JSON body that APIService.requestInvitationReward posts. The default Gson converter
 * writes each field under its own name and leaves out fields that are null.
 */
package garlevex.drawbattle.model.request;

public class RequestInvitationReward {
    private String encryptionToken;
    private String referralUserId;

    public String getReferralUserId() {
        return this.referralUserId;
    }

    public void setReferralUserId(String referralUserId) {
        this.referralUserId = referralUserId;
    }

    public String getEncryptionToken() {
        return this.encryptionToken;
    }

    public void setEncryptionToken(String encryptionToken) {
        this.encryptionToken = encryptionToken;
    }
}
