/*
 * Write-only request body for a purchase check: package name, product id, token, an acknowledge
 * flag and two external id strings. Each setter stores its value unchecked.
 */
package garlevex.drawbattle.model.request;

public class VerifyPurchaseProductRequest {

    private String packageName ;
    private String productId ;
    private String token ;
    private boolean requestToAcknowledge ;
    private String obfuscatedExternalAccountId ;
    private String obfuscatedExternalProfileId ;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stored as given; a null or empty token is kept without complaint.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * requestToAcknowledge reads false unless this is called with true.
     */
    public void setRequestToAcknowledge(boolean requestToAcknowledge) {
        this.requestToAcknowledge = requestToAcknowledge;
    }

    public void setObfuscatedExternalAccountId(String obfuscatedExternalAccountId) {
        this.obfuscatedExternalAccountId = obfuscatedExternalAccountId;
    }

    public void setObfuscatedExternalProfileId(String obfuscatedExternalProfileId) {
        this.obfuscatedExternalProfileId = obfuscatedExternalProfileId;
    }
}
