package app.example;

import android.content.Context;

/**
 * Stand-in for Google Play services' GoogleApi: builds the API's client through its factory,
 * connects to it at once and runs task calls on it. Failed statuses are turned into exceptions by
 * TaskResults with ExceptionMapper, so the mapper given here is not kept.
 */
public abstract class ApiClientBase<O> {
    private final ApiConnection connection;

    protected ApiClientBase(Context context, ApiSpec<O> api, O options, ExceptionMapper mapper) {
        connection = new ApiConnection(api.getFactory().buildClient(context, context.getMainLooper(),
                new ConnectionSettings(), options, null, null));
    }

    public ApiConnection getApiConnection() {
        return connection;
    }

    protected PendingTask<Void> execute(TaskCall call) {
        TaskSource<Void> source = new TaskSource<>();
        // Runs the call at once on the calling thread, where GoogleApi hands task calls to a
        // background handler.
        call.perform(connection.getClient(), source);
        return source.getTask();
    }
}
