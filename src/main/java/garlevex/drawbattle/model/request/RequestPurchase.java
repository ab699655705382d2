/*
 * Carries the body that APIService.requestPurchase posts, which is answered with an
 * UpdatedUserProfile. The default Gson converter writes each field under its own name and leaves
 * out any field left null.
 */
package garlevex.drawbattle.model.request;

public class RequestPurchase {
    private String boughtPackageSku;
    private String encryptionToken;
    /**
     * Sent as set; nothing here checks that any field is filled in.
     */
    private String googlePayOrderId;

    public String getEncryptionToken() {
        return this.encryptionToken;
    }

    public void setEncryptionToken(String encryptionToken) {
        this.encryptionToken = encryptionToken;
    }

    public String getBoughtPackageSku() {
        return this.boughtPackageSku;
    }

    public void setBoughtPackageSku(String boughtPackageSku) {
        this.boughtPackageSku = boughtPackageSku;
    }

    public String getGooglePayOrderId() {
        return this.googlePayOrderId;
    }

    public void setGooglePayOrderId(String googlePayOrderId) {
        this.googlePayOrderId = googlePayOrderId;
    }
}
