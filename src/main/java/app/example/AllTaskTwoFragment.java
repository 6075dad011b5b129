/*
 * Runs a daily ad task whose progress is stored under the preference keys imp_count_2_ and
 * click_count_2_ plus the day key. The proceed button loads a full-screen ad, and the listener in
 * loadInterstitial adds one stored impression whenever a 15-second wait timer finishes before the
 * ad closes. With 19 impressions stored, the next ad instead waits for the user to leave the app
 * through it; a one-second delay and a second 15-second countdown then lead to claimBonus, which
 * posts a signed request under code 24. handleResponse applies a successful reply by storing 20
 * impressions and a click count of 1. onCreateView must run first, since it builds the keys and
 * binds the views.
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

public final class AllTaskTwoFragment extends Fragment implements View.OnClickListener{

    //region Variables
    FragmentManager fragmentManager;
    ImageView allTaskImage;
    TextView totalClickText, statusText, incomeText;
    /**
     * Keys for this task's counters plus the user id, all set in onCreateView; they are null
     * before it runs.
     */
    private String impCountKey, clickCountKey,userId;
    private AdView adView,adViewBottom;
    TextView impressionText;
    Button proceedButton;
    AlertDialog.Builder dialogBuilder;
    AlertDialog loadingDialog;
    ImageView spareImageOne, spareImageTwo, spareImageThree, spareImageFour,spareImageFive,spareImageSix;
    int spareCounterOne = 0;
    int spareCount,adCounter = 0;
    private String spareTextOne, spareTextTwo;
    String spareTextThree;
    int clickCount = 0;
    int spareCounterTwo = 0;
    /**
     * Stored impression count, loaded in onCreateView after bindViews has already shown it.
     */
    int impCount = 0;
    /**
     * Guards the last-impression countdown against being scheduled twice for the same ad;
     * onAdClosed clears it.
     */
    private boolean waitingForAd;
    /**
     * 15-second wait started in onAdOpened; the impression counts only if this timer finishes
     * before the ad closes.
     */
    CountDownTimer waitTimer;
    /**
     * Bonus countdown from startCountdown, canceled by onAdClosed and onDestroyView.
     */
    private CountDownTimer timer;
    boolean waitScheduled = false;
    /**
     * Latest countdown toast, kept so that each tick can cancel it before showing the next.
     */
    Toast waitToast;
    private long spareTimeout = 10000;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean adClosed = false;
    boolean bonusClaimed = false;
    /**
     * Second copy of the stored impression count. bindViews checks it to decide whether to show
     * the cap of 20.
     */
    int cachedImpCount = 0;
    boolean spareFlag = false;
    boolean bonusPending = false;
    /**
     * Set when the wait timer finishes and cleared once onAdClosed counts the impression.
     */
    boolean adTimerDone = false;
//endregion


    //region Init
    public void showFragment(Fragment fragment, String tag,
                             FragmentManager fragmentManager) {
        // Swaps the given fragment into R.id.frame_layout with an open transition and adds the
        // change to the back stack.
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.replace(R.id.frame_layout, fragment, tag);

        fragmentTransaction.addToBackStack(fragmentTransaction.getClass().getName());
        fragmentTransaction.commit();
    }


    // response coming from App Server
    public void handleResponse(int requestTag, String json) {


        JSONObject jObject;
        String status = "";
        String message;
        switch (requestTag) {

            // Only code 24, which claimBonus posts, is handled; any other code leaves the switch
            // without effect.
            case 24:
                try {

                    jObject = new JSONObject(json);
                    status = jObject.getString("status");
                    // On success the completed state is shown, the stored impressions rise by one
                    // (19 to 20 normally) and a click count of 1 is stored, which later view
                    // builds read as completed.
                    if (status.equals("1")) {
                        bonusClaimed = true;
                        message = "Coin Added";
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        statusText.setText("Completed");
                        totalClickText.setText("1");
                        proceedButton.setVisibility(View.GONE);
                        incomeText.setText("1");
                        int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
                        impCount += 1;
                        PrefsHelper.putInt(getActivity(), impCountKey, impCount);
                        impressionText.setText(impCount + "");
                        PrefsHelper.putInt(getActivity(), clickCountKey, 1);
                    } else if (status.equals("0")) {
                        message = jObject.getString("msg");
                        bonusClaimed = false;
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();


                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed, or that lacks the expected fields, is only
                    // logged.
                    e.printStackTrace();
                }
                break;

        }

    }

    private void claimBonus() {
        // Cleared at once, since startCountdown sets it just before calling this method.
        bonusPending = false;
        int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
        // The request is sent only at exactly 19 stored impressions, so after a granted bonus (20
        // stored) further calls send nothing.
        if (impCount == 19) {
            // The transaction id joins the user id, the fixed text _25_ and the current time in
            // milliseconds.
            String transactionId = userId + "_25_" + System.currentTimeMillis();

            // request signature over the user id and the transaction id
            String signature = AppUtils.md5(userId + "-YOUR_SIGNATURE_SALT-" + transactionId);

            RequestParams params = new RequestParams();
            params.put("user_id", userId);
            params.put("tnx_id", transactionId);
            params.put("sig", signature);
            params.put("amount", "100");
            params.put("title", "Task bonus");
            // Posted with request code 24, the case that handleResponse handles.
            new ApiRequest(24, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, params);
        }


    }
    //endregion



    //region On_Click
    @Override
    public void onClick(View v) {
        // Only the proceed button is handled; the dialog shown here is closed by the ad load,
        // failure or open callbacks.
        switch (v.getId()) {
            case R.id.btn_procced:
                loadingDialog.show();
                loadInterstitial();
                break;

        }
    }
    //endregion


    //region Bind_Views
    private void bindViews(View view) {
        // Called from onCreateView before any counter is read from preferences, so the values
        // shown here are the field values, which are 0 on first creation.
        adView = (AdView) view.findViewById(R.id.adView);
        adViewBottom = (AdView)view.findViewById(R.id.adView1);
        proceedButton = (Button) view.findViewById(R.id.btn_procced);
        impressionText = (TextView) view.findViewById(R.id.txt_impression);


        totalClickText = (TextView) view.findViewById(R.id.txt_totalclick);


        //region Set the Values

        statusText = (TextView) view.findViewById(R.id.txt_status);

        incomeText = (TextView) view.findViewById(R.id.txt_income);

        // The back image pops this fragment off the back stack and shows the toolbar again,
        // undoing hideToolbar from onCreateView.
        allTaskImage = (ImageView) view.findViewById(R.id.img_alltask);
        allTaskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) getActivity()).showToolbar();

            }
        });


        // A positive click count is always shown as 1.
        if (clickCount <= 0) {
            totalClickText.setText(clickCount + "");
        } else {
            totalClickText.setText("1");

        }


        // The cap check reads cachedImpCount, but the number shown below is impCount.
        if (cachedImpCount >= 20) {
            impressionText.setText("20");
        } else {
            impressionText.setText(impCount + "");
        }
        //endregion


        proceedButton.setOnClickListener(this);




        // One request is shared by both banner views.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);




    }
    //endregion


    //region State_Life_Cycle
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        //Inflate Layout and return it
        final View view = inflater.inflate(R.layout.fragment_alltask2, container, false);


        //Bind Views
        bindViews(view);



        fragmentManager = getActivity().getSupportFragmentManager();


        //region Getting Previous Values
        getActivity().getSupportFragmentManager().findFragmentByTag("");

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

        String formattedDate = df.format(c.getTime());


        // Day-scoped keys; the _2_ separates these counters from the _3_ keys of the other task
        // fragment.
        impCountKey = "imp_count_2_" + AppConstants.dayKey;
        clickCountKey = "click_count_2_" + AppConstants.dayKey;

        adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        clickCount = PrefsHelper.getIntPref(getActivity(), clickCountKey);
        impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
        // Both fields get the same stored value, loaded after bindViews has already used them.
        cachedImpCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");


        // Shown again now that the real count is loaded, capped at 20.
        if (impCount < 20) {

            impressionText.setText(impCount + "");
        } else {
            impressionText.setText("20");

        }
        // A granted bonus forces the impression display to 20 and hides the proceed button.
        if (clickCount > 0) {
            statusText.setText("Completed");
            impressionText.setText("20");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");

        }

        ((MainActivity) getActivity()).hideToolbar();



        //region Loading_Interstitial
        dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null));

        loadingDialog = dialogBuilder.create();
        // The user cannot dismiss the dialog; only the ad callbacks close it.
        loadingDialog.setCancelable(false);

        //ad request intialisation
        adRequest = new AdRequest.Builder().build();
        //ad intialise with context

        interstitialAd = new InterstitialAd(getActivity());

        // An AppConstants ad unit id longer than 10 characters takes precedence over the id from
        // the string resource.
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
        //endregion Loading_Interstitial

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are canceled so that their callbacks stop once the view is destroyed.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible, clickCount and the displayed counts are refreshed from preferences;
        // the impCount and cachedImpCount fields are left as they were.
        super.setUserVisibleHint(isVisibleToUser);
        // The catch covers calls made before onCreateView, when the views are still null.
        try {
            if (isVisibleToUser) {
                clickCount = PrefsHelper.getIntPref(getActivity(), clickCountKey);
                int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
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


            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    //endregion


    //region Load_Interstitial
    private void loadInterstitial() {

        // Each press loads the same InterstitialAd again and sets a fresh listener that drives the
        // rest of the task.
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();


            }

            @Override
            public void onAdLoaded() {
                // Closes the dialog and shows the ad as soon as it has loaded; exceptions from
                // show are logged.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }


                try {
                    interstitialAd.show();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Log.d("load", "onAdLoaded: ");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only shows Try again; no state changes, so pressing proceed
                // retries.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                Log.d("load", "onAdFailedToLoad: ");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {


                // Clearing the flag lets a later ad schedule the bonus countdown again, and any
                // running bonus countdown is canceled.
                waitingForAd = false;

                if (timer != null) {
                    timer.cancel();
                }
                // With the wait finished and a stored count other than 19 (for example 7, which
                // becomes 8), one impression is added. With the wait finished at 19, nothing
                // happens here and adTimerDone stays set. With the wait unfinished, the wait timer
                // is canceled and the impression is lost.
                if (adTimerDone) {
                    if (PrefsHelper.getIntPref(getActivity(), impCountKey) != 19) {
                        int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);
                        impCount += 1;
                        PrefsHelper.putInt(getActivity(), impCountKey, impCount);
                        impressionText.setText(impCount + "");
                        adTimerDone = false;
                    }
                } else if (waitTimer != null) {
                    waitTimer.cancel();
                }
                // Reads the clickCount field as last loaded; handleResponse sets the completed
                // texts itself.
                if (clickCount > 0) {
                    statusText.setText("Completed");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");

                }

                adClosed = true;
                super.onAdClosed();
            }

            @Override
            public void onAdOpened() {

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                Log.d("load", "onAdOpened: ");


                int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);

                // The last counted ad starts no wait; the R.string.clicknext toast appears, and
                // progress now depends on onAdLeftApplication.
                if (impCount == 19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();

                } else {

                    try {
                        // Counts down 15 seconds in one-second ticks, replacing the toast each
                        // time with the whole seconds left, e.g. 9500 ms shows as 9.
                        waitTimer = new CountDownTimer(15000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("*******", "onTick: " + millisUntilFinished / 1000);
                                if (waitToast != null) {
                                    waitToast.cancel();
                                    waitToast = null;
                                }
                                waitToast = Toast.makeText(getActivity(), "wait for " + millisUntilFinished / 1000 + " second", Toast.LENGTH_SHORT);
                                waitToast.show();
                            }

                            @Override
                            public void onFinish() {


                                Toast.makeText(getActivity(), "Complete", Toast.LENGTH_SHORT).show();

                                // Lets onAdClosed count this impression.
                                adTimerDone = true;

                            }
                        }.start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {

                int impCount = PrefsHelper.getIntPref(getActivity(), impCountKey);

                // on the last impression, the bonus countdown starts once the user leaves the app
                if (impCount == 19 && !waitingForAd) {
                    // Flags are set first so that repeated calls for the same ad are ignored until
                    // onAdClosed clears waitingForAd.
                    waitingForAd = true;
                    waitScheduled = true;
                    // startCountdown is delayed by one second on this thread's looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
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

        // Fifteen seconds after it starts, this countdown calls claimBonus; its ticks only log.
        timer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("lllll", "onTick: " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                //   Http Call
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                // Flag and request happen together; claimBonus clears the flag straight away.
                bonusPending = true;
                claimBonus();
            }
        }.start();
    }
    //endregion

}
