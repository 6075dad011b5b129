/*
 * Callback set an interstitial mediation adapter reports through, with load, open, close and
 * leave-application events.
 */
package app.example;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter);

    /**
     * Unlike BannerListener, this set has no click callback.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter, AdRequestResult.AdErrorCode adErrorCode);

    void onAdOpened(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter);

    void onAdClosed(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter);

    void onAdLeftApplication(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter);
}
