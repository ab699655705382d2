/*
 * Write-only request body holding one password string.
 */
package garlevex.drawbattle.model.request;

public class VerifyPassword {

    private String password ;

    public void setPassword(String password) {
        this.password = password;
    }
}
