package app.example;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' ApiExceptionMapper: turns a failed status into the exception
 * a task fails with.
 */
public final class ExceptionMapper {
    public Exception getException(Status status) {
        String message = status.getStatusMessage();
        // A plain Exception; ApiExceptionMapper gives an ApiException.
        return new Exception("status " + status.getStatusCode() + (message == null ? "" : ": " + message));
    }
}
