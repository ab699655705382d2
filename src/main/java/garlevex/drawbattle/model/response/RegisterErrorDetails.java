/*
 * Wraps the RegisterErrorCodes of an error; getCodes is null if never filled.
 */
package garlevex.drawbattle.model.response;

public class RegisterErrorDetails {

    private RegisterErrorCodes codes ;

    public RegisterErrorCodes getCodes() {
        return codes;
    }
}
