package garlevex.drawbattle.model.response;

// Shadows java.lang.Error in this package on purpose: RegisterError extends this.
public class Error {

    private int statusCode ;
    private String code ;
    private String message ;

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
