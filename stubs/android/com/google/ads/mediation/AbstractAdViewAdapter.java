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

    /** The adapter's listener: a event, b failed (code) or opened, c closed, d left, e clicked, g impression. */
    public interface Listener {
        void a(AbstractAdViewAdapter adapter, AdEvent event);

        void b(AbstractAdViewAdapter adapter, int errorCode);

        void b(AbstractAdViewAdapter adapter);

        void c(AbstractAdViewAdapter adapter);

        void d(AbstractAdViewAdapter adapter);

        void e(AbstractAdViewAdapter adapter);

        void g(AbstractAdViewAdapter adapter);
    }
}
