package app.example;

/**
 * Stand-in for the Mobile Ads SDK's internal ad listener as ListenerForwarder implements it: the
 * callbacks an ad raises, an app event among them.
 */
public interface AdListener {
    void onAdEvent(AdEvent adEvent);

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdImpression();
}
