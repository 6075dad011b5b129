package app.example;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.app.AlertDialog;

import com.earning.earn.app.R;
import com.zentetec.collection.earn.cash.Activities.LoginActivity;
import com.zentetec.collection.earn.cash.Activities.MainActivity;
import com.zentetec.collection.earn.cash.Activities.PaytmActivity;
import com.zentetec.collection.earn.cash.Activities.SignupActivity;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.Base64;
import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * One instance per call: a constructor binds the request code and exactly one callback owner, and
 * the network callbacks pick the owner from requestType. Only the owner passed to the constructor
 * is non-null, so the code must match the owner type the switches expect for it.
 */
public final class ApiRequest {

    private int requestType;

    private String response;

    private AllTaskTwoFragment responseFragment1;
    private AllTaskThreeFragment responseFragment2;
    private AllTask4Fragment responseFragment3;
    private AllTask5Fragment responseFragment4;
    private AllTask6Fragment responseFragment5;
    private AllTask7Fragment responseFragment6;
    private AllTaskFragment responseFragment7;
    PaytmFragment responseFragment8;
    private WalletFragment responseFragment9;
    private LevelOneFragment responseFragment10;
    private LevelTwoFragment responseFragment11;
    private NotificationFragment responseFragment12;
    QrPaymentFragment responseFragment13;
    private ReceivedListFragment responseFragment14;
    private TimerTaskFragment responseFragment15;
    private TaskTimerThree responseFragment16;
    private TaskTimerFour responseFragment17;
    private TimerTaskFragment5 responseFragment18;
    private TimerTaskFragment6 responseFragment19;
    private TimerTaskFragment7 responseFragment20;
    private TimerTaskFragment1 responseFragment21;
    private TransactionListFragment responseFragment22;
    private WalletFragment2 responseFragment23;
    private LoginActivity loginActivity;
    private MainActivity mainActivity;
    private PaytmActivity paytmActivity;
    private SignupActivity signupActivity;

    /**
     * Every constructor overwrites this, so the default only matters if a constructor stops
     * assigning it.
     */
    private boolean showProgress = true;
    /**
     * The dialog is built in every constructor, even when showProgress is false, because every
     * callback calls dialog.isShowing() without a null check.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;

    /**
     * Fragment constructors call getActivity() at once, so the fragment must already be attached
     * to an activity when the request is created.
     */
    public ApiRequest(int requestType,AllTaskTwoFragment responseFragment1, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment1 = responseFragment1;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment1.getActivity());
        LayoutInflater inflater = responseFragment1.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // The back key cannot close the progress dialog; only the finally blocks in the callbacks
        // dismiss it.
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTaskThreeFragment responseFragment2, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment2 = responseFragment2;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment2.getActivity());
        LayoutInflater inflater = responseFragment2.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTask4Fragment responseFragment3, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment3 = responseFragment3;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment3.getActivity());
        LayoutInflater inflater = responseFragment3.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTask5Fragment responseFragment4, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment4 = responseFragment4;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment4.getActivity());
        LayoutInflater inflater = responseFragment4.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTask6Fragment responseFragment5, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment5 = responseFragment5;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment5.getActivity());
        LayoutInflater inflater = responseFragment5.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTask7Fragment responseFragment6, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment6 = responseFragment6;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment6.getActivity());
        LayoutInflater inflater = responseFragment6.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,AllTaskFragment responseFragment7, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment7 = responseFragment7;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment7.getActivity());
        LayoutInflater inflater = responseFragment7.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,PaytmFragment responseFragment8, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment8 = responseFragment8;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment8.getActivity());
        LayoutInflater inflater = responseFragment8.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,WalletFragment responseFragment9, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment9 = responseFragment9;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment9.getActivity());
        LayoutInflater inflater = responseFragment9.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,LevelOneFragment responseFragment10, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment10 = responseFragment10;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment10.getActivity());
        LayoutInflater inflater = responseFragment10.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,LevelTwoFragment responseFragment11, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment11 = responseFragment11;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment11.getActivity());
        LayoutInflater inflater = responseFragment11.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,NotificationFragment responseFragment12, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment12 = responseFragment12;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment12.getActivity());
        LayoutInflater inflater = responseFragment12.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,QrPaymentFragment responseFragment13, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment13 = responseFragment13;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment13.getActivity());
        LayoutInflater inflater = responseFragment13.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,ReceivedListFragment responseFragment14, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment14 = responseFragment14;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment14.getActivity());
        LayoutInflater inflater = responseFragment14.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TimerTaskFragment responseFragment15, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment15 = responseFragment15;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment15.getActivity());
        LayoutInflater inflater = responseFragment15.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TaskTimerThree responseFragment16, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment16 = responseFragment16;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment16.getActivity());
        LayoutInflater inflater = responseFragment16.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TaskTimerFour responseFragment17, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment17 = responseFragment17;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment17.getActivity());
        LayoutInflater inflater = responseFragment17.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TimerTaskFragment5 responseFragment18, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment18 = responseFragment18;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment18.getActivity());
        LayoutInflater inflater = responseFragment18.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TimerTaskFragment6 responseFragment19, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment19 = responseFragment19;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment19.getActivity());
        LayoutInflater inflater = responseFragment19.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TimerTaskFragment7 responseFragment20, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment20 = responseFragment20;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment20.getActivity());
        LayoutInflater inflater = responseFragment20.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TimerTaskFragment1 responseFragment21, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment21 = responseFragment21;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment21.getActivity());
        LayoutInflater inflater = responseFragment21.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,TransactionListFragment responseFragment22, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment22 = responseFragment22;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment22.getActivity());
        LayoutInflater inflater = responseFragment22.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,WalletFragment2 responseFragment23, boolean showProgress) {
        this.requestType = requestType;
        this.responseFragment23 = responseFragment23;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(responseFragment23.getActivity());
        LayoutInflater inflater = responseFragment23.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }



    /**
     * Activity constructors follow the same pattern, using the activity itself as the dialog's
     * context and inflater source.
     */
    public ApiRequest(int requestType,LoginActivity loginActivity, boolean showProgress) {
        this.requestType = requestType;
        this.loginActivity = loginActivity;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(loginActivity);
        LayoutInflater inflater = loginActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,MainActivity mainActivity, boolean showProgress) {
        this.requestType = requestType;
        this.mainActivity = mainActivity;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(mainActivity);
        LayoutInflater inflater = mainActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,PaytmActivity paytmActivity, boolean showProgress) {
        this.requestType = requestType;
        this.paytmActivity = paytmActivity;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(paytmActivity);
        LayoutInflater inflater = paytmActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    public ApiRequest(int requestType,SignupActivity signupActivity, boolean showProgress) {
        this.requestType = requestType;
        this.signupActivity = signupActivity;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(signupActivity);
        LayoutInflater inflater = signupActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    // Decrypts Base64-encoded DES ciphertext; returns the input unchanged on failure
    private String decryptString(String encryptionKey, String encryptedText) {
        String returnString = encryptedText;
        try {
            KeySpec keySpec = null;
            // DESKeySpec uses the first 8 bytes of the key; a key shorter than 8 UTF-8 bytes
            // throws here, and the method then returns the input unchanged.
            keySpec = new DESKeySpec(encryptionKey.getBytes("UTF8"));
            SecretKeyFactory keyFactory = null;
            keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            byte[] encryptedWithoutB64 = Base64.decode(encryptedText, 1);
            Cipher cipher = null;
            // Plain "DES" leaves mode and padding to the provider's defaults, so whatever produced
            // the ciphertext must match those defaults.
            cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextPwdBytes = cipher.doFinal(encryptedWithoutB64);
            // Bytes are turned into text with the platform default charset, which is UTF-8 on
            // Android.
            returnString = new String(plainTextPwdBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnString;

    }

    /**
     * Builds one "||"-separated key=value string. For example, maker "m", model "x", serial "s"
     * and version "1.0" give
     * "device_name=m||model=x||imei=<id>||serial_number=s||version=1.0||udid=<android id>". Field
     * values are inserted as they are, so a value containing "||" or "=" changes how the string
     * splits.
     */
    public static String getDeviceInfo(Context mContext) {
        String android_id = "";
        if (android_id == "")
            android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String manu = Build.MANUFACTURER;
        String model = Build.MODEL;
        String devserno = Build.SERIAL;

        String devid = null;
        // getDeviceId can throw without phone-state permission. Any exception here puts the fixed
        // fallback string in its place. A null return is kept, and concatenation then writes
        // "imei=null".
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            devid = mTelephonyManager.getDeviceId();
        } catch (Exception e) {
            String message = e.getMessage();
            devid = "3481156846581195";
        }

        // This default is sent only if the package lookup below throws.
        String appVersion = "2.4.4";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = pInfo.versionName;

        } catch (Exception e) {
            // keep the default version
        }

        // Manufacturer, model, version and serial fall back to "unknown" when null or empty. devid
        // and android_id get no such fallback.
        if (manu != null && !manu.equals("")) {
            manu = manu;
        } else {
            manu = "unknown";
        }
        if (model != null && !model.equals("")) {
            model = model;
        } else {
            model = "unknown";
        }
        if (appVersion != null && !appVersion.equals("")) {
            appVersion = appVersion;
        } else {
            appVersion = "unknown";
        }
        if (devserno != null && !devserno.equals("")) {
            devserno = devserno;
        } else {
            devserno = "unknown";
        }
        String data ="";
        data = "device_name=" + manu + "||model=" + model + "||imei=" + devid + "||serial_number=" + devserno + "||version=" + appVersion + "||udid=" + android_id;

        Log.e("aaaa", "Device Info Without Ncrypt : " + data);
        return data;
    }

    /**
     * Adds "device_info" to the caller's params object, replacing any value already under that
     * key. decodedString must hold the UTF-8 bytes of the Base64 DES ciphertext of the URL.
     */
    public void postWithParams(Context mContext,byte[] decodedString, final RequestParams params) {
        params.put("device_info", getDeviceInfo(mContext));
        String decryptedDomainUrl = null;
        String key = "YOUR_DES_KEY";
        try {
            decryptedDomainUrl = decryptString(key, new String(decodedString,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        // UTF-8 is a charset every Java platform must support, so the decode above does not throw
        // and this is non-null. If decryption fails, this is the undecrypted input text. Only
        // spaces are percent-encoded; other characters go through as they are.
        decryptedDomainUrl = decryptedDomainUrl.replace(" ", "%20");
        // 60000 ms, or 60 seconds.
        client.setTimeout(60000);
        Log.d("apiparam", "callPostApi: " + decryptedDomainUrl + "-------params" + params);
        client.post(decryptedDomainUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only when requested, and the isShowing() check keeps a
                // second onStart from showing it twice.
                if ((showProgress) && (!dialog.isShowing())) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is also kept in the response field, which the failure callback of this
                // instance reads.
                response = new String(responseBody);
                try {
                    // Each code goes to one owner. Codes 21 and 22 both go to responseFragment8,
                    // and 4, 24 and 25 call onResponse instead of handleResponse. Codes not listed,
                    // such as 10, 19 and 20, reach default and only dismiss the dialog.
                    switch (requestType) {
                        case 1:
                            signupActivity.handleResponse(requestType, response);
                            break;
                        case 2:
                            loginActivity.handleResponse(requestType, response);
                            break;
                        case 3:
                            responseFragment23.handleResponse(requestType, response);
                            break;
                        case 4:
                            responseFragment21.onResponse(requestType, response);
                            break;
                        case 5:
                            responseFragment12.handleResponse(requestType, response);
                            break;
                        case 6:
                            responseFragment22.handleResponse(requestType, response);
                            break;
                        case 7:
                            responseFragment14.handleResponse(requestType, response);
                            break;
                        case 8:
                            responseFragment10.handleResponse(requestType, response);
                            break;
                        case 9:
                            responseFragment11.handleResponse(requestType, response);
                            break;
                        case 11:
                            responseFragment13.handleResponse(requestType, response);
                            break;
                        case 12:
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        case 13:
                            responseFragment15.handleResponse(requestType, response);
                            break;
                        case 14:
                            responseFragment16.handleResponse(requestType, response);
                            break;
                        case 15:
                            responseFragment17.handleResponse(requestType, response);
                            break;
                        case 16:
                            responseFragment18.handleResponse(requestType, response);
                            break;
                        case 17:
                            responseFragment19.handleResponse(requestType, response);
                            break;
                        case 18:
                            responseFragment20.handleResponse(requestType, response);
                            break;
                        case 21:
                            responseFragment8.handleResponse(requestType, response);
                            break;
                        case 22:
                            responseFragment8.handleResponse(requestType, response);
                            break;
                        case 23:
                            responseFragment7.handleResponse(requestType, response);
                            break;
                        case 24:
                            responseFragment1.onResponse(requestType, response);
                            break;
                        case 25:
                            responseFragment2.onResponse(requestType, response);
                            break;
                        case 26:
                            responseFragment3.handleResponse(requestType, response);
                            break;
                        case 27:
                            responseFragment4.handleResponse(requestType, response);
                            break;
                        case 28:
                            responseFragment5.handleResponse(requestType, response);
                            break;
                        case 29:
                            responseFragment6.handleResponse(requestType, response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Guarded because the dialog may never have been shown when showProgress is
                    // false.
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Handlers receive the response field, not responseBody or error. On an instance
                // whose success callback never ran, that field is null, so handlers on this path
                // must accept null. Here codes 3 and 4 go to responseFragment9, and 11 and 12 both
                // go to paytmActivity.
                try {
                    switch (requestType) {
                        case 1:
                            signupActivity.handleResponse(requestType, response);
                            break;
                        case 2:
                            loginActivity.handleResponse(requestType, response);
                            break;
                        case 3:
                            responseFragment9.handleResponse(requestType, response);
                            break;
                        case 4:
                            responseFragment9.handleResponse(requestType, response);
                            break;
                        case 5:
                            responseFragment12.handleResponse(requestType, response);
                            break;
                        case 6:
                            responseFragment22.handleResponse(requestType, response);
                            break;
                        case 8:
                            responseFragment10.handleResponse(requestType, response);
                            break;
                        case 9:
                            responseFragment11.handleResponse(requestType, response);
                            break;
                        case 11:
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        case 12:
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same URL decryption and encoding as postWithParams, but with no params and no device_info.
     * Only codes 11, 19 and 20 are routed. Any other code just dismisses the dialog.
     */
    public void postRequest(Context mContext, byte[] decodedString) {
        String decryptedDomainUrl = null;
        String key = "YOUR_DES_KEY";
        try {
            decryptedDomainUrl = decryptString(key, new String(decodedString,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        // As above, UTF-8 decoding cannot throw, so this is non-null. On decryption failure it
        // holds the undecrypted text.
        decryptedDomainUrl = decryptedDomainUrl.replace(" ", "%20");
        client.setTimeout(60000);
        client.get(decryptedDomainUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if ((showProgress) && (!dialog.isShowing())) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The failure callback below reads this field, so it stays null on an instance
                // whose success callback never ran.
                response = new String(responseBody);

                try {
                    // Code 11 requires the instance to be built with the paytmActivity
                    // constructor, and 19 and 20 with the mainActivity constructor. Otherwise the
                    // call on the null owner is caught and logged.
                    switch (requestType) {
                        case 11:
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        case 19:
                            mainActivity.handleResponse(requestType, response);
                            break;
                        case 20:
                            mainActivity.handleResponse(requestType, response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Routes exactly like the success switch, but passes the response field, which is
                // null unless this instance's success callback already set it.
                try {
                    switch (requestType) {
                        case 11:
                            paytmActivity.handleResponse(requestType, response);
                            break;

                        case 19:
                            mainActivity.handleResponse(requestType, response);
                            break;

                        case 20:
                            mainActivity.handleResponse(requestType, response);
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
}
