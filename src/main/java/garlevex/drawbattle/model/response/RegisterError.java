/*
 * Adds a RegisterErrorDetails object to whatever its Error base class holds.
 */
package garlevex.drawbattle.model.response;

public class RegisterError extends Error {
    private RegisterErrorDetails details;

    public RegisterErrorDetails getDetails() {
        return this.details;
    }

    public void setDetails(RegisterErrorDetails registerErrorDetails) {
        this.details = registerErrorDetails;
    }
}
