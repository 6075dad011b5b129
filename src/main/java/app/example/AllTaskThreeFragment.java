/*
 * Runs one daily ad task. Each press of the proceed button loads and shows a full-screen ad, and
 * the listener in loadInterstitial stores one more impression whenever a 15-second wait timer
 * finishes before the ad is closed. With 19 impressions stored, the next ad instead waits for the
 * user to leave the app through it; then a one-second delay and startCountdown lead to claimBonus,
 * which posts a signed request. handleResponse applies a successful reply by raising the count to
 * 20, storing a click count of 1 and marking the task completed. onCreateView must run first,
 * because it builds the day-scoped preference keys and binds the views that every other method
 * uses.
 */
package app.example;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdView;
import com.zentetec.collection.earn.cash.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class AllTaskThreeFragment extends Fragment implements View.OnClickListener {
    FragmentManager fragmentManager;
    ImageView allTaskImage;
    TextView totalClickText, statusText, incomeText;
    /**
     * Preference keys for this task's impression and click counters. Both end in
     * AppConstants.dayKey, so the counts start again whenever that key changes, and they stay null
     * until onCreateView builds them.
     */
    private String impCountKey, clickCountKey, userId;
    private AdView adView, adViewBottom;
    TextView impressionText;
    Button proceedButton;
    AlertDialog.Builder dialogBuilder;
    AlertDialog loadingDialog;
    ImageView spareImageOne, spareImageTwo, spareImageThree, spareImageFour, spareImageFive, spareImageSix;
    int spareCount, adCounter = 0;
    private String spareTextOne, spareTextTwo;
    String spareTextThree;
    /**
     * Copy of the stored click count. Any value above zero means the bonus was granted, and the
     * task is then shown as completed.
     */
    int clickCount = 0;
    int spareCounterTwo = 0;
    /**
     * Stored impression count read in onCreateView. Displays cap it at 20, so a stored 23 shows as
     * 20.
     */
    int impCount = 0;
    /**
     * True once the last-impression countdown has been scheduled, so a repeated
     * onAdLeftApplication for the same ad schedules nothing more; onAdClosed clears it.
     */
    private boolean waitingForAd;
    /**
     * Per-ad 15-second timer started in onAdOpened. An impression counts only if this timer
     * finishes before the ad is closed.
     */
    CountDownTimer waitTimer;
    /**
     * timer holds the bonus countdown from startCountdown; onAdClosed cancels it, so closing the
     * ad before it ends stops the bonus request.
     */
    private CountDownTimer timer, secondWaitTimer;
    boolean waitScheduled = false;
    /**
     * Keeps the latest countdown toast so that each tick can cancel it instead of stacking toasts.
     */
    Toast waitToast;
    private long spareTimeout = 10000;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean adClosed = false;
    boolean bonusClaimed = false;
    int cachedImpCount = 0;
    boolean spareFlag = false;
    boolean bonusPending = false;
    /**
     * Set by waitTimer's onFinish and read by onAdClosed, which adds one impression and clears the
     * flag.
     */
    boolean adTimerDone = false;


    //region Init
    public void showFragment(Fragment fragment, String tag, FragmentManager fragmentManager) {
        // Replaces the content of R.id.frame_layout with the given fragment and records the change
        // on the back stack, so pressing back restores what was there before.
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.replace(R.id.frame_layout, fragment, tag);

        // The back-stack entry is named after the transaction class rather than the tag, so every
        // entry added here has the same name.
        fragmentTransaction.addToBackStack(fragmentTransaction.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * Receives the server reply to the request posted by claimBonus. Code 25 is the only case; any
     * other code returns without effect.
     */
    public void handleResponse(int requestCode, String response) {
        switch (requestCode) {
            case 25:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // Status 1 means the bonus was granted. The UI switches to completed, the
                    // stored impression count goes up by one (19 becomes 20 in the normal path),
                    // and a click count of 1 is stored, which later view builds read as completed.
                    if (status.equals("1")) {
                        this.bonusClaimed = true;
                        Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                        this.statusText.setText("Completed");
                        this.totalClickText.setText("1");
                        this.proceedButton.setVisibility(View.GONE);
                        this.incomeText.setText("1");
                        int impCount = PrefsHelper.getIntPref(getActivity(), this.impCountKey) + 1;
                        PrefsHelper.putInt(getActivity(), this.impCountKey, impCount);
                        this.impressionText.setText(impCount + "");
                        PrefsHelper.putInt(getActivity(), this.clickCountKey, 1);
                        return;
                    } else if (status.equals("0")) {
                        String message = jsonObject.getString("msg");
                        this.bonusClaimed = false;
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
    //endregion


    //region On_Click
    public void onClick(View view) {
        // Only the proceed button is handled. The non-cancelable loading dialog stays up until the
        // ad loads, fails or opens, since each of those callbacks dismisses it.
        switch (view.getId()) {
            case R.id.btn_procced:
                this.loadingDialog.show();
                loadInterstitial();
                return;
            default:
                return;
        }
    }
    //endregion


    //region Bind_Views
    private void bindViews(View view) {

        // Runs from onCreateView before the counters are read from preferences, so the texts set
        // below use field values, which are 0 on first creation; onCreateView sets them again
        // after loading.
        adView = view.findViewById(R.id.adView);
        adViewBottom = view.findViewById(R.id.adView1);
        proceedButton = view.findViewById(R.id.btn_procced);


        impressionText = view.findViewById(R.id.txt_impression);


        totalClickText = view.findViewById(R.id.txt_totalclick);


        //region Set the Values
        statusText = view.findViewById(R.id.txt_status);
        incomeText = view.findViewById(R.id.txt_income);

        // Any positive click count is shown as 1.
        if (clickCount <= 0) {
            totalClickText.setText(clickCount + "");
        } else {
            totalClickText.setText("1");
        }
        if (impCount < 20) {
            impressionText.setText(impCount + "");
        } else {
            impressionText.setText("20");
        }
        // A granted bonus shows the completed state and hides the proceed button, so no further
        // ads can be started from this view.
        if (clickCount > 0) {
            statusText.setText("Completed");
            impressionText.setText("20");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }

        allTaskImage = view.findViewById(R.id.img_alltask);
        // The back image pops this fragment and restores the toolbar that onCreateView hides.
        allTaskImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) getActivity()).showToolbar();
            }
        });
        //endregion Set the Values

        proceedButton.setOnClickListener(this);

        // Both banners share the one request built here; the interstitial uses the separate
        // adRequest built in onCreateView.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adViewBottom.loadAd(adRequest);
    }
    //endregion


    //region State_Life_Cycle
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_alltask3, viewGroup, false);

        // Views must be bound first because the rest of this method writes to them.
        bindViews(view);
        this.fragmentManager = getActivity().getSupportFragmentManager();
        getActivity().getSupportFragmentManager().findFragmentByTag("");
        Calendar.getInstance();
        new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());

        // The keys are imp_count_3_ and click_count_3_ followed by the day key; the 3 keeps these
        // counters apart from the _2_ keys of the other task fragment.
        this.impCountKey = "imp_count_3_" + AppConstants.dayKey;
        this.clickCountKey = "click_count_3_" + AppConstants.dayKey;

        this.adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        this.clickCount = PrefsHelper.getIntPref(getActivity(), this.clickCountKey);
        this.impCount = PrefsHelper.getIntPref(getActivity(), this.impCountKey);
        // The user id goes into both the transaction id and the signature in claimBonus.
        this.userId = PrefsHelper.getStringPref(getActivity(), "user_id");

        ((MainActivity) getActivity()).hideToolbar();

        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        this.dialogBuilder.setView(getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null));
        this.loadingDialog = this.dialogBuilder.create();
        // The dialog cannot be dismissed by the user; only the ad listener callbacks close it.
        this.loadingDialog.setCancelable(false);

        this.adRequest = new AdRequest.Builder().build();
        this.interstitialAd = new InterstitialAd(getActivity());
        // An ad unit id longer than 10 characters in AppConstants is used; otherwise the id from
        // the string resource is used.
        if (AppConstants.adUnitId.length() > 10) {
            this.interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
        // Read again and redisplayed here because bindViews ran before the counters were loaded.
        this.impCount = PrefsHelper.getIntPref(getActivity(), this.impCountKey);
        if (this.impCount < 20) {
            this.impressionText.setText(this.impCount + "");
        } else {
            this.impressionText.setText("20");
        }
        if (this.clickCount > 0) {
            this.statusText.setText("Completed");
            this.totalClickText.setText("1");
            this.proceedButton.setVisibility(View.GONE);
            this.incomeText.setText("1");
        }

        return view;
    }

    public void onResume() {
        super.onResume();
        Log.e("tag", "onResume: ");
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both timers so their callbacks stop when the view goes away.
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    /**
     * When the fragment becomes visible, both counters are read again from preferences and shown
     * with the same caps as bindViews.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The try block catches failures from running before onCreateView, when the views are
        // still null.
        try {
            if (isVisibleToUser) {
                this.clickCount = PrefsHelper.getIntPref(getActivity(), this.clickCountKey);
                // A local variable is used here, so the impCount field keeps its older value.
                int impCount = PrefsHelper.getIntPref(getActivity(), this.impCountKey);
                if (this.clickCount <= 0) {
                    this.totalClickText.setText(this.clickCount + "");
                } else {
                    this.totalClickText.setText("1");
                }
                if (impCount < 20) {
                    this.impressionText.setText(impCount + "");
                } else {
                    this.impressionText.setText("20");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion


    //region Load_Interstitial
    private void loadInterstitial() {
        // Loads into the single InterstitialAd from onCreateView and installs a new listener on
        // every press; all further steps of the task happen inside these callbacks.
        this.interstitialAd.loadAd(this.adRequest);
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdClicked() {
                super.onAdClicked();
            }

            public void onAdLoaded() {
                // As soon as the ad has loaded, the dialog is closed and the ad is shown;
                // exceptions from show are logged.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    interstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("load", "onAdLoaded: ");
                super.onAdLoaded();
            }

            // On failure only a Try again toast appears and no counter changes, so the user can
            // press proceed again.
            public void onAdFailedToLoad(int errorCode) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                Log.d("load", "onAdFailedToLoad: ");
                super.onAdFailedToLoad(errorCode);
            }

            public void onAdClosed() {

                // Closing the ad ends the last-impression flow: waitingForAd is cleared so a later
                // ad can schedule again, and the bonus countdown is canceled if it is still
                // running.
                waitingForAd = false;
                if (timer != null) {
                    timer.cancel();
                }


                // An impression counts only when the wait finished and the stored count is not 19;
                // for example, a stored 7 becomes 8. In any other case, including a finished wait
                // at 19, the wait timer is canceled, which discards an impression whose wait has
                // not finished.
                if (adTimerDone && PrefsHelper.getIntPref(getActivity(), impCountKey) != 19) {
                    int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey) + 1;
                    PrefsHelper.putInt(getActivity(), impCountKey, impCount);
                    impressionText.setText(impCount + "");
                    adTimerDone = false;
                } else if (waitTimer != null) {
                    waitTimer.cancel();
                }
                // clickCount is the field loaded earlier; handleResponse does not update it but
                // sets the completed texts itself.
                if (clickCount > 0) {
                    statusText.setText("Completed");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                }
                adClosed = true;
                super.onAdClosed();
            }

            public void onAdOpened() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.d("load", "onAdOpened: ");
                // At 19 stored impressions no wait timer starts. The R.string.clicknext toast is
                // shown instead, and further progress depends on onAdLeftApplication.
                if (PrefsHelper.getIntPref(getActivity(), impCountKey) == 19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Ticks every second for 15 seconds. Each tick replaces the previous toast
                        // with the whole seconds left; for example, 14999 ms shows as 14.
                        waitTimer = new CountDownTimer(15000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                Log.d("*******", "onTick: " + (millisUntilFinished / 1000));
                                if (waitToast != null) {
                                    waitToast.cancel();
                                    waitToast = null;
                                }
                                waitToast = Toast.makeText(getActivity(), "wait for " + (millisUntilFinished / 1000) + " second", Toast.LENGTH_SHORT);
                                waitToast.show();
                            }

                            public void onFinish() {
                                Toast.makeText(getActivity(), "Complete", Toast.LENGTH_SHORT).show();
                                // Marks the wait as finished so that onAdClosed counts this
                                // impression.
                                adTimerDone = true;
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onAdOpened();
            }

            public void onAdLeftApplication() {
                // on the last impression, the bonus countdown starts once the user leaves the app
                if (PrefsHelper.getIntPref(getActivity(), impCountKey) == 19 && !waitingForAd) {
                    // Both flags are set before scheduling, so a repeated callback for the same ad
                    // does nothing until onAdClosed clears waitingForAd.
                    waitingForAd = true;
                    waitScheduled = true;
                    // startCountdown runs one second later through a Handler on this thread's
                    // looper; its exceptions are logged.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                startCountdown();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
                Log.d("load", "onAdLeftApplication: ");
                super.onAdLeftApplication();
            }
        });
    }
    //endregion


    //region Timer_Start
    private void startCountdown() {
         // A second 15-second timer whose ticks only log. When it finishes, it flags a pending
         // bonus and calls claimBonus. Storing it in timer lets onAdClosed cancel it.
         timer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("lllll", "onTick: " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                bonusPending = true;
                claimBonus();
            }
        }.start();
    }

    private void claimBonus() {
        // The pending flag is cleared at once, because claimBonus is called right after it is set.
        this.bonusPending = false;
        // Checked again so the request is sent only while exactly 19 impressions are stored; after
        // a successful reply the count is 20 and nothing is sent.
        if (PrefsHelper.getIntPref(getActivity(), this.impCountKey) == 19) {
            // The transaction id joins the user id, the text _25_ and the current time in
            // milliseconds, so calls made in different milliseconds get different ids.
            String transactionId = this.userId + "_25_" + System.currentTimeMillis();
            // request signature over the user id and the transaction id
            String signature = AppUtils.md5(this.userId + "-YOUR_SIGNATURE_SALT-" + transactionId);
            // The amount and title are fixed strings sent with the id and signature.
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", this.userId);
            requestParams.put("tnx_id", transactionId);
            requestParams.put("sig", signature);
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            // Posted with code 25, the code that handleResponse handles.
            new ApiRequest(25, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);
        }
    }
    //endregion

}
