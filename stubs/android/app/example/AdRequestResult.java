package app.example;

/**
 * Stand-in for the Mobile Ads SDK's legacy AdRequest, only for its error code type, which the
 * banner and interstitial listeners take and the library code names no value of.
 */
public final class AdRequestResult {
    public enum AdErrorCode {
    }
}
