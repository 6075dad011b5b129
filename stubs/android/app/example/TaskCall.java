package app.example;

/**
 * Stand-in for Google Play services' TaskApiCall: work run on a bound client that completes a
 * task source.
 */
public abstract class TaskCall {
    protected abstract void perform(ApiSpec.BoundClient client, TaskSource<Void> taskCompletionSource);
}
