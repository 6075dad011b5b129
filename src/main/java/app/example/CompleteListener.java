/*
 * Callback that receives a PendingTask once it has completed.
 */
package app.example;

public interface CompleteListener<TResult> {

    void onComplete(PendingTask<TResult> task);
}
