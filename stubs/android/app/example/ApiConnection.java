package app.example;

/**
 * Stand-in for Google Play services' GoogleApiClient: the connection to an API's client. The
 * stand-in's clients connect at once, so its listener types declare no callbacks.
 */
public final class ApiConnection {
    private final ApiSpec.Client client;

    ApiConnection(ApiSpec.Client client) {
        this.client = client;
    }

    public ApiSpec.Client getClient() {
        return client;
    }

    /** Stand-in for GoogleApiClient.ConnectionCallbacks. */
    public interface Callbacks {
    }

    /** Stand-in for GoogleApiClient.OnConnectionFailedListener. */
    public interface FailureListener {
    }
}
