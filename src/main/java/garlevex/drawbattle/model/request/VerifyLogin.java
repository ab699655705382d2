/*
 * Write-only request body of an email and a password, both stored unchecked.
 */
package garlevex.drawbattle.model.request;

public class VerifyLogin {

    private String email ;
    private String password ;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
