package app.example;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' IStatusCallback.Stub: what a service calls back with a
 * status.
 */
public abstract class StatusCallbackBase {
    public abstract void onStatus(Status status);
}
