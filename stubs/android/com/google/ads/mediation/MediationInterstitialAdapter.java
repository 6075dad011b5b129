package com.google.ads.mediation;

/**
 * Stand-in for the Mobile Ads SDK's MediationInterstitialAdapter: the interstitial adapter type
 * that InterstitialListener's callbacks name.
 */
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
