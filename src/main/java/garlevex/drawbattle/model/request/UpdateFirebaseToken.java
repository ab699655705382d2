/*
 * Write-only request body holding one token string.
 */
package garlevex.drawbattle.model.request;

public class UpdateFirebaseToken {

    private String firebaseToken ;

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
