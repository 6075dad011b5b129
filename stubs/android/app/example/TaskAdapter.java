package app.example;

/**
 * Stand-in for Google Play services' PendingResultUtil.toResponseTask: a task that yields the
 * response wrapping the call's result, or fails on a failed status.
 */
public final class TaskAdapter {
    private TaskAdapter() {
    }

    public static <R extends CallResult, T extends ResponseWrapper<R>> PendingTask<T> toTask(PendingCall<R> call,
            T response) {
        TaskSource<T> source = new TaskSource<>();
        // Read at once here; PendingResultUtil completes from a status listener.
        R result = call.await();
        response.setResult(result);
        TaskResults.setResultOrException(result.getStatus(), response, source);
        return source.getTask();
    }
}
