/*
 * Factory that builds a RemoteCacheClient for the connection layer. It hands the context, looper,
 * settings and both connection listeners straight to the new client.
 */
package app.example;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends ApiSpec.ClientFactory {
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ConnectionSettings clientSettings,
                         Object options, ApiConnection.Callbacks connectionCallbacks,
                         ApiConnection.FailureListener connectionFailedListener) {
        return new RemoteCacheClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
