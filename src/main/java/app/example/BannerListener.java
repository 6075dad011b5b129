/*
 * Callback set a banner mediation adapter reports through, one method per lifecycle event, each
 * naming the adapter that raised it.
 */
package app.example;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerListener {
    void onAdLoaded(MediationBannerAdapter<?, ?> mediationBannerAdapter);

    /**
     * Failures carry an AdRequestResult.AdErrorCode rather than a plain int.
     */
    void onAdFailedToLoad(MediationBannerAdapter<?, ?> mediationBannerAdapter, AdRequestResult.AdErrorCode adErrorCode);

    void onAdOpened(MediationBannerAdapter<?, ?> mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter<?, ?> mediationBannerAdapter);

    void onAdLeftApplication(MediationBannerAdapter<?, ?> mediationBannerAdapter);

    void onAdClicked(MediationBannerAdapter<?, ?> mediationBannerAdapter);
}
