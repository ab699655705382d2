/*
 * Wraps Gson for JSON conversion and pulls error details out of failed Retrofit calls. Each parse
 * builds a new Gson instance. The error helpers read the HTTP error body, parse it as
 * ErrorResponse or RegisterErrorResponse, and fall back to a fixed value (the throwable's message,
 * 500 or false) when the throwable is not an HttpException, the body is missing, or parsing fails,
 * because every exception is caught and only printed.
 */
package garlevex.drawbattle.biz;

import android.text.TextUtils;

import com.google.gson.Gson;

import garlevex.drawbattle.model.response.ErrorResponse;
import garlevex.drawbattle.model.response.RegisterErrorResponse;

import retrofit2.HttpException;

public class GsonHelper {
    public static <T> String parseToJson(T object) {
        return new Gson().toJson(object);
    }

    public static <T> T parseFromJson(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Prefers the parsed error code over the message whenever the code is non-empty; a throwable
     * that is not an HttpException fails the cast and returns its own getMessage(). Calling
     * errorBody().string() reads the OkHttp body stream, which OkHttp allows only once per
     * response, so the body cannot be read again from the same throwable afterwards.
     */
    public static String getErrorMessageFromException(Throwable throwable) {
        String msgError = throwable.getMessage();
        try {
            HttpException error = (HttpException) throwable;
            msgError = error.getMessage();
            String errorBody = error.response().errorBody().string();
            ErrorResponse errorResponse = GsonHelper.parseFromJson(ErrorResponse.class, errorBody);
            msgError = TextUtils.isEmpty(errorResponse.getError().getCode()) ? errorResponse.getError().getMessage() : errorResponse.getError().getCode();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return msgError;
    }

    /**
     * Takes a body that was already read, for example by getErrorBody, and applies the same
     * code-over-message rule; an empty body keeps the throwable's message.
     */
    public static String getErrorMessageFromException(Throwable throwable, String errorBody) {
        String msgError = throwable.getMessage();
        try {
            if (!TextUtils.isEmpty(errorBody)) {
                ErrorResponse errorResponse = GsonHelper.parseFromJson(ErrorResponse.class, errorBody);
                msgError = TextUtils.isEmpty(errorResponse.getError().getCode()) ? errorResponse.getError().getMessage() : errorResponse.getError().getCode();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return msgError;
    }

    /**
     * Gives 500 when the body cannot be read: getErrorBody then returns null, Gson returns null
     * for null JSON, and the String overload catches the exception that follows.
     */
    public static int getErrorStatusCode(Throwable throwable) {
        int statusCode = 500;
        try {
            statusCode = getErrorStatusCode(getErrorBody(throwable));
        }  catch (Exception ex) {
            ex.printStackTrace();
        }
        return statusCode;
    }

    public static int getErrorStatusCode(String errorBody) {
        int statusCode = 500;
        try {
            ErrorResponse errorResponse = GsonHelper.parseFromJson(ErrorResponse.class, errorBody);
            statusCode = errorResponse.getError().getStatusCode();
        }  catch (Exception ex) {
            ex.printStackTrace();
        }
        return statusCode;
    }

    public static String getErrorBody(Throwable throwable) {
        String result = null;
        try {
            HttpException error = (HttpException) throwable;
            result = error.response().errorBody().string();
        }  catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * True only when the parsed status is 422 and the email codes contain "uniqueness"; a null
     * anywhere along that chain throws, is caught, and leaves the result false.
     */
    public static boolean isRegisteredUser(String errorBody) {
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(errorBody)) {
                RegisterErrorResponse errorResponse = GsonHelper.parseFromJson(RegisterErrorResponse.class, errorBody);
                if (errorResponse.getError().getStatusCode() == 422) {
                    if (errorResponse.getError().getDetails().getCodes().getEmail().contains("uniqueness")) {
                        result = true;
                    }
                }
            }

        }  catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
