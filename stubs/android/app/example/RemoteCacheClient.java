package app.example;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Google Play services' client of the safety service. Its service lives in-process
 * (RemoteCacheService), so it needs nothing of what it is built with.
 */
final class RemoteCacheClient implements ApiSpec.Client {
    private final RemoteCacheService service = new RemoteCacheService();

    RemoteCacheClient(Context context, Looper looper, ConnectionSettings settings, ApiConnection.Callbacks callbacks,
            ApiConnection.FailureListener failureListener) {
    }

    RemoteCacheService getService() {
        return service;
    }

    static RemoteCacheService serviceOf(ApiConnection connection) {
        return ((RemoteCacheClient) connection.getClient()).getService();
    }
}
