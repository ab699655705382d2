/*
 * Holds an error body's one nested error, of this package's Error type.
 */
package garlevex.drawbattle.model.response;

public class ErrorResponse {

    private Error error ;

    public Error getError() {
        return error;
    }
}
