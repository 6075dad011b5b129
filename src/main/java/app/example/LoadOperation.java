/*
 * Task call that asks the remote service to clear its cache; the task completes only when
 * StatusCallback receives the service's status.
 */
package app.example;

final class LoadOperation extends TaskCall {

    LoadOperation(CacheClient client) {
    }

    @Override
    protected final void perform(ApiSpec.BoundClient client, TaskSource taskCompletionSource) {
        ((RemoteCacheClient) client).getService()
                .clearCache(new StatusCallback(this, taskCompletionSource));
    }
}
