package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest: the request that AdView.loadAd and
 * InterstitialAd.loadAd take. The stand-in serves only its own plain ad, so a request carries nothing.
 */
public final class AdRequest {

    private AdRequest() {
    }

    /** Builds an AdRequest. */
    public static final class Builder {

        /**
         * Marks a device as a test device. Every device sees the stand-in's own plain ad, so the id is
         * accepted and needs no use.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
