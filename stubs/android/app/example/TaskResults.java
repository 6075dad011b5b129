package app.example;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' TaskUtil: completes a task from a call's status.
 */
public final class TaskResults {
    private TaskResults() {
    }

    /** A successful status gives the task the result; any other fails it with the status's exception. */
    public static <T> void setResultOrException(Status status, T result, TaskSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ExceptionMapper().getException(status));
        }
    }
}
