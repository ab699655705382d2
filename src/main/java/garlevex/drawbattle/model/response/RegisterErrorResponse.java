/*
 * Wraps one RegisterError under an error field, so a parsed body nests error, then details.
 */
package garlevex.drawbattle.model.response;

public class RegisterErrorResponse {
    private RegisterError error;

    public RegisterError getError() {
        return this.error;
    }

    public void setError(RegisterError registerError) {
        this.error = registerError;
    }
}
