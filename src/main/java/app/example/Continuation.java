/*
 * Maps a finished PendingTask to a value of another result type.
 */
package app.example;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult continueWith(PendingTask<TResult> task);
}
