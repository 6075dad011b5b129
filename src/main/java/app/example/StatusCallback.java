/*
 * Receives the service status for a cache clear and passes it, a null result and the stored task
 * source to TaskResults.setResultOrException.
 */
package app.example;

import com.google.android.gms.common.api.Status;

final class StatusCallback extends StatusCallbackBase {
    private TaskSource source;

    /**
     * The LoadOperation argument is not stored; only the task source is kept.
     */
    StatusCallback(LoadOperation operation, TaskSource source) {
        this.source = source;
    }

    @Override
    public final void onStatus(Status status) {
        TaskResults.setResultOrException(status, null, this.source);
    }
}
