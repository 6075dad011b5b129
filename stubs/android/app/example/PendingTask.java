package app.example;

/**
 * Stand-in for Google Play services' Task: the outcome of a call, completed once by its
 * TaskSource with a result or an exception.
 */
public final class PendingTask<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    PendingTask() {
    }

    void complete(TResult result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("task already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return complete;
    }

    /** The result; a failed task throws CacheException around its exception. */
    public TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("task not complete");
        }
        if (exception != null) {
            // Task's getResult throws RuntimeExecutionException here instead.
            throw new CacheException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
