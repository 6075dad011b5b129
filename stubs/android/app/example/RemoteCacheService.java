package app.example;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Google Play services safety service that RemoteCacheClient binds to. It runs
 * in-process and keeps only the app-verification flag; it holds no page cache, so clearing the
 * cache succeeds and flushing it has nothing to do.
 */
final class RemoteCacheService {
    private boolean flagEnabled;

    void clearCache(StatusCallbackBase callback) {
        callback.onStatus(new Status(0, null));
    }

    void flushCache() {
    }

    boolean isFlagEnabled() {
        return flagEnabled;
    }

    void enableFlag() {
        flagEnabled = true;
    }
}
