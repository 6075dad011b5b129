package com.google.ads.mediation;

/**
 * Stand-in for the Mobile Ads SDK's MediationBannerAdapter: the banner adapter type that
 * BannerListener's callbacks name.
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
