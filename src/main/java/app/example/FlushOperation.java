/*
 * Task call that asks the remote service to flush its cache, then completes the task with a null
 * result.
 */
package app.example;

final class FlushOperation extends TaskCall {

    FlushOperation(CacheClient client) {
    }

    @Override
    protected final void perform(ApiSpec.BoundClient client, TaskSource taskCompletionSource) {
        ((RemoteCacheClient) client).getService().flushCache();
        taskCompletionSource.setResult(null);
    }
}
