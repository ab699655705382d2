/*
 * Write-only request body holding one code string.
 */
package garlevex.drawbattle.model.request;

public class VerifyCode {

    private String code ;

    public void setCode(String code) {
        this.code = code;
    }
}
