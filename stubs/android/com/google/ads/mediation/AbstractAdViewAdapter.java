package com.google.ads.mediation;

import app.example.AdEvent;

/**
 * Stand-in for the Mobile Ads SDK's AbstractAdViewAdapter: an adapter that holds the listener its
 * ad's events go to. zza(adapter) hands that listener back; zza(adapter, ad) sets the ad the
 * adapter holds (null drops it).
 */
public abstract class AbstractAdViewAdapter {
    private final Listener listener;
    private Object ad;

    protected AbstractAdViewAdapter(Listener listener) {
        this.listener = listener;
    }

    public static Listener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, Object ad) {
        adapter.ad = ad;
    }

    /** The adapter's listener: each callback names the adapter whose ad raised it. */
    public interface Listener {
        void onAdEvent(AbstractAdViewAdapter adapter, AdEvent event);

        void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

        void onAdOpened(AbstractAdViewAdapter adapter);

        void onAdClosed(AbstractAdViewAdapter adapter);

        void onAdLeftApplication(AbstractAdViewAdapter adapter);

        void onAdClicked(AbstractAdViewAdapter adapter);

        void onAdImpression(AbstractAdViewAdapter adapter);
    }
}
