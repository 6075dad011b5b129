/*
 * Turns cache API calls into PendingTask results. Most methods build a PendingCall through
 * CacheApis.CACHE_API or CacheRequests on this client's ApiConnection and convert it with
 * TaskAdapter.toTask, paired with a new response buffer. clearCache and flushCache instead run a
 * TaskCall through execute.
 */
package app.example;

import android.app.Activity;
import android.content.Context;

public final class CacheClient extends ApiClientBase<Object> {

    /**
     * Both constructors pass CacheApis.API, null options and a new ExceptionMapper to the base
     * class; they differ only in taking an Activity or a Context.
     */
    CacheClient(Activity activity) {
        super(activity, CacheApis.API, null, new ExceptionMapper());
    }

    CacheClient(Context context) {
        super(context, CacheApis.API, null, new ExceptionMapper());
    }

    /**
     * Backed by getFlag; the task yields a FlagBuffer.
     */
    public final PendingTask<CacheApi.FlagBuffer> loadFlag() {
        // Every call creates its own FlagBuffer, so two tasks never share a wrapper.
        return TaskAdapter.toTask(CacheApis.CACHE_API.getFlag(getApiConnection()),
                new CacheApi.FlagBuffer());
    }

    /**
     * Backed by enableFlag; also yields a FlagBuffer.
     */
    public final PendingTask<CacheApi.FlagBuffer> enableFlag() {
        return TaskAdapter.toTask(CacheApis.CACHE_API.enableFlag(getApiConnection()),
                new CacheApi.FlagBuffer());
    }

    public final PendingTask<CacheApi.ItemListBuffer> loadItems() {
        return TaskAdapter.toTask(CacheApis.CACHE_API.getItems(getApiConnection()),
                new CacheApi.ItemListBuffer());
    }

    public final PendingTask<Void> clearCache() {
        // LoadOperation gets this client, but its constructor keeps nothing; the work happens in
        // perform when the operation runs.
        return execute(new LoadOperation(this));
    }

    public final PendingTask<Void> flushCache() {
        // Runs FlushOperation, which completes its task with a null result right after calling the
        // service.
        return execute(new FlushOperation(this));
    }

    public final PendingTask<CacheApi.NameResultBuffer> loadName(String name) {
        return TaskAdapter.toTask(CacheApis.CACHE_API.getPage(getApiConnection(), name),
                new CacheApi.NameResultBuffer());
    }

    /**
     * Passes a fixed 3 to CacheRequests.loadDetails between token and suffix.
     */
    public final PendingTask<CacheApi.DetailBuffer> loadDetails(String token, String suffix, int... ids) {
        return TaskAdapter.toTask(CacheRequests.loadDetails(getApiConnection(), token, 3, suffix, ids),
                new CacheApi.DetailBuffer());
    }

    public final PendingTask<CacheApi.TokenBuffer> loadToken(byte[] pageBytes, String id) {
        // Unlike loadDetails, no fixed argument is inserted; pageBytes and id go straight to
        // CacheRequests.loadToken.
        return TaskAdapter.toTask(CacheRequests.loadToken(getApiConnection(), pageBytes, id),
                new CacheApi.TokenBuffer());
    }
}
