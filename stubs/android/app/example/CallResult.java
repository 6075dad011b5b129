package app.example;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' Result: what a call resolves to, with its status.
 */
public interface CallResult {
    Status getStatus();
}
