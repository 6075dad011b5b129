/*
 * Callback that receives the Exception a failed task ended with.
 */
package app.example;

public interface FailureListener {

    void onFailure(Exception e);
}
