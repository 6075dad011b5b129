package abc.example;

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

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdView;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseFragment2 extends bp implements View.OnClickListener {
    bu fragmentManager;
    ImageView allTaskImage;
    TextView totalClickText, statusText, incomeText;
    private String impCountKey, clickCountKey, userId;
    private AdView adView, adViewBottom;
    TextView impressionText;
    Button proceedButton;
    ln.a dialogBuilder;
    ln loadingDialog;
    ImageView spareImageOne, spareImageTwo, spareImageThree, spareImageFour, spareImageFive, spareImageSix;
    int spareCount, adCounter = 0;
    private String spareTextOne, spareTextTwo;
    String spareTextThree;
    int clickCount = 0;
    int spareCounterTwo = 0;
    int impCount = 0;
    private boolean waitingForAd;
    CountDownTimer waitTimer;
    private CountDownTimer timer, secondWaitTimer;
    boolean waitScheduled = false;
    Toast waitToast;
    private long spareTimeout = 10000;
    sm interstitialAd;
    si adRequest;
    boolean adClosed = false;
    boolean bonusClaimed = false;
    int cachedImpCount = 0;
    boolean spareFlag = false;
    boolean bonusPending = false;
    boolean adTimerDone = false;


    //region Init
    public void showFragment(bp fragment, String tag, bu fragmentManager) {
        ca fragmentTransaction = fragmentManager
                .bJ();

        fragmentTransaction.X(4097);

        fragmentTransaction.b(R.id.frame_layout, fragment, tag);

        fragmentTransaction.e(fragmentTransaction.getClass().getName());
        fragmentTransaction.commit();
    }

    public void onResponse(int i, String s) {
        switch (i) {
            case 25:
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    String optString = jSONObject.getString("status");
                    if (optString.equals("1")) {
                        this.bonusClaimed = true;
                        Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                        this.statusText.setText("Completed");
                        this.totalClickText.setText("1");
                        this.proceedButton.setVisibility(View.GONE);
                        this.incomeText.setText("1");
                        int intPref = PrefsHelper.getIntPref(getActivity(), this.impCountKey) + 1;
                        PrefsHelper.putInt(getActivity(), this.impCountKey, intPref);
                        this.impressionText.setText(intPref + "");
                        PrefsHelper.putInt(getActivity(), this.clickCountKey, 1);
                        return;
                    } else if (optString.equals("0")) {
                        String string = jSONObject.getString("msg");
                        this.bonusClaimed = false;
                        Toast.makeText(getActivity(), string, Toast.LENGTH_LONG).show();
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

        adView = view.findViewById(R.id.adView);
        adViewBottom = view.findViewById(R.id.adView1);
        proceedButton = view.findViewById(R.id.btn_procced);


        impressionText = view.findViewById(R.id.txt_impression);


        totalClickText = view.findViewById(R.id.txt_totalclick);


        //region Set the Values
        statusText = view.findViewById(R.id.txt_status);
        incomeText = view.findViewById(R.id.txt_income);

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
        if (clickCount > 0) {
            statusText.setText("Completed");
            impressionText.setText("20");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }

        allTaskImage = view.findViewById(R.id.img_alltask);
        allTaskImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) getActivity()).showToolbar();
            }
        });
        //endregion Set the Values

        proceedButton.setOnClickListener(this);

        si build = new si.a().qi();
        this.adView.a(build);
        this.adViewBottom.a(build);
    }
    //endregion


    //region State_Life_Cycle
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_alltask3, viewGroup, false);

        bindViews(inflate);
        this.fragmentManager = getActivity().getSupportFragmentManager();
        getActivity().getSupportFragmentManager().h("");
        Calendar.getInstance();
        new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());

        this.impCountKey = "imp_count_3_" + AppConstants.pendingTextAlt;
        this.clickCountKey = "click_count_3_" + AppConstants.pendingTextAlt;

        this.adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        this.clickCount = PrefsHelper.getIntPref(getActivity(), this.clickCountKey);
        this.impCount = PrefsHelper.getIntPref(getActivity(), this.impCountKey);
        this.userId = PrefsHelper.getStringPref(getActivity(), "user_id");

        ((MainActivity) getActivity()).hideToolbar();

        this.dialogBuilder = new ln.a(getActivity());
        getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        this.loadingDialog = this.dialogBuilder.fH();
        this.loadingDialog.setCancelable(false);

        this.adRequest = new si.a().qi();
        this.interstitialAd = new sm(getActivity());
        if (AppConstants.pendingText.length() > 10) {
            this.interstitialAd.setAdUnitId(AppConstants.pendingText);
        } else {
            this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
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

        return inflate;
    }

    public void onResume() {
        super.onResume();
        Log.e("tag", "onResume: ");
    }

    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        try {
            if (z) {
                this.clickCount = PrefsHelper.getIntPref(getActivity(), this.clickCountKey);
                int intPref = PrefsHelper.getIntPref(getActivity(), this.impCountKey);
                if (this.clickCount <= 0) {
                    this.totalClickText.setText(this.clickCount + "");
                } else {
                    this.totalClickText.setText("1");
                }
                if (intPref < 20) {
                    this.impressionText.setText(intPref + "");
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
        this.interstitialAd.a(this.adRequest);
        this.interstitialAd.setAdListener(new sg() {
            public void pL() {
                super.pL();
            }

            public void pH() {
                if (ResponseFragment2.this.loadingDialog.isShowing()) {
                    ResponseFragment2.this.loadingDialog.dismiss();
                }
                try {
                    ResponseFragment2.this.interstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("load", "onAdLoaded: ");
                super.pH();
            }

            public void fV(int i) {
                if (ResponseFragment2.this.loadingDialog.isShowing()) {
                    ResponseFragment2.this.loadingDialog.dismiss();
                }
                Toast.makeText(ResponseFragment2.this.getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                Log.d("load", "onAdFailedToLoad: ");
                super.fV(i);
            }

            public void pJ() {

                ResponseFragment2.this.waitingForAd = false;
                if (ResponseFragment2.this.timer != null) {
                    ResponseFragment2.this.timer.cancel();
                }


                if (ResponseFragment2.this.adTimerDone && ResponseFragment2.this.impCount != 19) {
                    int intPref = PrefsHelper.getIntPref(ResponseFragment2.this.getActivity(), ResponseFragment2.this.impCountKey) + 1;
                    PrefsHelper.putInt(ResponseFragment2.this.getActivity(), ResponseFragment2.this.impCountKey, intPref);
                    ResponseFragment2.this.impressionText.setText(intPref + "");
                    ResponseFragment2.this.adTimerDone = false;
                }
                if (ResponseFragment2.this.clickCount > 0) {
                    ResponseFragment2.this.statusText.setText("Completed");
                    ResponseFragment2.this.proceedButton.setVisibility(View.GONE);
                    ResponseFragment2.this.incomeText.setText("1");
                }
                ResponseFragment2.this.adClosed = true;
                super.pJ();
            }

            public void pI() {
                if (ResponseFragment2.this.loadingDialog.isShowing()) {
                    ResponseFragment2.this.loadingDialog.dismiss();
                }
                Log.d("load", "onAdOpened: ");
                if (PrefsHelper.getIntPref(ResponseFragment2.this.getActivity(), ResponseFragment2.this.impCountKey) == 19) {
                    Toast.makeText(ResponseFragment2.this.getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ResponseFragment2.this.waitTimer = new CountDownTimer(15000, 1000) {
                            public void onTick(long j) {
                                Log.d("*******", "onTick: " + (j / 1000));
                                if (ResponseFragment2.this.waitToast != null) {
                                    ResponseFragment2.this.waitToast.cancel();
                                    ResponseFragment2.this.waitToast = null;
                                }
                                ResponseFragment2.this.waitToast = Toast.makeText(ResponseFragment2.this.getActivity(), "wait for " + (j / 1000) + " second", Toast.LENGTH_SHORT);
                                ResponseFragment2.this.waitToast.show();
                            }

                            public void onFinish() {
                                Toast.makeText(ResponseFragment2.this.getActivity(), "Complete", Toast.LENGTH_SHORT).show();
                                ResponseFragment2.this.adTimerDone = true;
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.pI();
            }

            public void pK() {
                // on the last impression, the bonus countdown starts once the user leaves the app
                if (PrefsHelper.getIntPref(ResponseFragment2.this.getActivity(), ResponseFragment2.this.impCountKey) == 19 && !ResponseFragment2.this.waitingForAd) {
                    ResponseFragment2.this.waitingForAd = true;
                    ResponseFragment2.this.waitScheduled = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                ResponseFragment2.this.startCountdown();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                    Toast.makeText(ResponseFragment2.this.getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
                Log.d("load", "onAdLeftApplication: ");
                super.pK();
            }
        });
    }
    //endregion


    //region Timer_Start
    private void startCountdown() {
         timer = new CountDownTimer(15000, 1000) {
            public void onTick(long j) {
                Log.d("lllll", "onTick: " + (j / 1000));
            }

            public void onFinish() {
                Toast.makeText(ResponseFragment2.this.getActivity(), "होगया", Toast.LENGTH_LONG).show();
                ResponseFragment2.this.bonusPending = true;
                ResponseFragment2.this.claimBonus();
            }
        }.start();
    }

    private void claimBonus() {
        this.bonusPending = false;
        if (PrefsHelper.getIntPref(getActivity(), this.impCountKey) == 19) {
            PrefsHelper.putInt(getActivity(), this.clickCountKey, 1);
            StringBuilder sb = new StringBuilder();
            sb.append(this.userId);
            sb.append("_25_");
            sb.append(System.currentTimeMillis());
            String sb2 = sb.toString();
            // request signature over the user id and the transaction id
            String md5 = AppUtils.md5(this.userId + "-YOUR_SIGNATURE_SALT-" + sb2);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", this.userId);
            requestParams.put("tnx_id", sb2);
            requestParams.put("sig", md5);
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            new ApiRequestHandler(25, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);
        }
    }
    //endregion

}
