/*
 * Single-field body for APIService.requestReward; default Gson omits the token when it is null.
 */
package garlevex.drawbattle.model.request;

public class RequestReward {
    private String encryptionToken;

    public String getEncryptionToken() {
        return this.encryptionToken;
    }

    public void setEncryptionToken(String encryptionToken) {
        this.encryptionToken = encryptionToken;
    }
}
