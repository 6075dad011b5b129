/*
 * Callback that receives the result of a successful task.
 */
package app.example;

public interface SuccessListener<TResult> {

    void onSuccess(TResult result);
}
