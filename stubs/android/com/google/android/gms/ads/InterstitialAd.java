package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: a full-screen ad. loadAd "loads" the
 * stand-in's own plain ad (or fails with error 3, no fill, when no ad unit id is set), reporting on the
 * main looper; show opens it as a full-screen dialog with an ad area ("Ad") and a close control ("X").
 * Tapping the ad area reports a click and leaving the app; the close control (or back) closes the ad.
 * Both views carry a tag so that a test can find them in the dialog's decor view:
 * {@link #AD_AREA_TAG} and {@link #CLOSE_TAG}.
 */
public class InterstitialAd {

    /** Tag of the ad area in the shown ad. */
    public static final String AD_AREA_TAG = "interstitial_ad_area";
    /** Tag of the close control in the shown ad. */
    public static final String CLOSE_TAG = "interstitial_close";

    private static final int ERROR_CODE_NO_FILL = 3;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the result on the main looper, to the listener set by then. */
    public void loadAd(AdRequest adRequest) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                    }
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** Opens the loaded ad; an ad shows once, and without a loaded ad nothing happens. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);

        TextView adArea = new TextView(context);
        adArea.setTag(AD_AREA_TAG);
        adArea.setText("Ad");
        adArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        adArea.setGravity(Gravity.CENTER);
        adArea.setTextColor(Color.WHITE);
        adArea.setBackgroundColor(Color.rgb(0x1E, 0x4E, 0x8C));
        adArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdLeftApplication();
                }
            }
        });
        root.addView(adArea, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView close = new TextView(context);
        close.setTag(CLOSE_TAG);
        close.setText("X");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.BLACK);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding / 2, padding, padding / 2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        dialog.show();
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
