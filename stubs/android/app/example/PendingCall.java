package app.example;

/**
 * Stand-in for Google Play services' PendingResult. The stand-in's services answer at once, so a
 * call holds its result from the start.
 */
public final class PendingCall<R extends CallResult> {
    private final R result;

    PendingCall(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
