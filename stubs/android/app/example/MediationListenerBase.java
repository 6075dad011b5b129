package app.example;

/**
 * Stand-in for the Mobile Ads SDK's NetworkExtras: a marker type that MediationExtras extends.
 */
public interface MediationListenerBase {
}
