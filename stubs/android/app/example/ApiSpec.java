package app.example;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Google Play services' Api: names the factory that builds an API's client.
 */
public final class ApiSpec<O> {
    private final ClientFactory factory;

    public ApiSpec(ClientFactory factory) {
        this.factory = factory;
    }

    public ClientFactory getFactory() {
        return factory;
    }

    /** Stand-in for Api.AbstractClientBuilder. */
    public abstract static class ClientFactory {
        public abstract Client buildClient(Context context, Looper looper, ConnectionSettings settings, Object options,
                ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener);
    }

    /** Stand-in for Api.AnyClient: a client calls are run on. */
    public interface BoundClient {
    }

    /** Stand-in for Api.Client. */
    public interface Client extends BoundClient {
    }
}
