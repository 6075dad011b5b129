package app.example;

/**
 * Stand-in for the Mobile Ads SDK's app event that an ad raises (AdListener.onAdEvent); the
 * library code only passes it on.
 */
public final class AdEvent {
}
