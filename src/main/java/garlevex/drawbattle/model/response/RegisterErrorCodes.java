/*
 * Holds the error code strings reported for the email field; null if never filled.
 */
package garlevex.drawbattle.model.response;

import java.util.List;

public class RegisterErrorCodes {

    private List<String> email ;

    public List<String> getEmail() {
        return email;
    }
}
