package app.example;

/**
 * Stand-in for Google Play services' TaskCompletionSource: completes the task it hands out.
 */
public final class TaskSource<TResult> {
    private final PendingTask<TResult> task = new PendingTask<>();

    public PendingTask<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
