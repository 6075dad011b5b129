package app.example;

/**
 * Stand-in for Google Play services' Response: wraps a call's result for a task.
 */
public class ResponseWrapper<R extends CallResult> {
    private R result;

    protected ResponseWrapper() {
    }

    protected R getResult() {
        return result;
    }

    void setResult(R result) {
        this.result = result;
    }
}
