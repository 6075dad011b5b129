/*
 * Sends the app's HTTP requests to a URL that it gets by DES-decrypting a Base64 string, and hands
 * each response to the screen that asked for it. The caller builds one ApiRequest with a request
 * code and its own activity or fragment, and that constructor also builds a progress dialog that
 * cannot be cancelled. The caller then calls postWithParams or postRequest with the encrypted URL
 * bytes. Those methods decrypt the URL, escape its spaces, and send either a POST carrying
 * device_info or a plain GET through the loopj async client, showing the dialog when the request
 * starts. The callbacks store the body in the response field, switch on requestType to call
 * handleResponse on the matching owner, and dismiss any showing dialog in a finally block.
 */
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

    /**
     * Set by the caller and read only by the switches in the callbacks. The same number can reach
     * different owners on success and on failure, so a new code must be added to each switch that
     * should handle it.
     */
    private int requestType;

    /**
     * Set only by the success callbacks, from the raw body decoded with the default charset, and
     * passed unchanged to handleResponse. Nothing clears it, so a failure after a success on the
     * same instance sees the earlier body.
     */
    private String response;

    /**
     * Each constructor sets exactly one of these owner fields; the others stay null for the life
     * of the instance.
     */
    private AllTaskTwoFragment allTaskTwoFragment;
    private AllTaskThreeFragment allTaskThreeFragment;
    private AllTask4Fragment allTask4Fragment;
    private AllTask5Fragment allTask5Fragment;
    private AllTask6Fragment allTask6Fragment;
    private AllTask7Fragment allTask7Fragment;
    private AllTaskFragment allTaskFragment;
    /**
     * Package-private, unlike most owner fields, so other classes in this package can reach it.
     * Codes 21 and 22 reach it in the POST success switch.
     */
    PaytmFragment paytmFragment;
    private WalletFragment walletFragment;
    private LevelOneFragment levelOneFragment;
    private LevelTwoFragment levelTwoFragment;
    private NotificationFragment notificationFragment;
    /**
     * Also package-private. Code 11 reaches it only in the success switch of postWithParams.
     */
    QrPaymentFragment qrPaymentFragment;
    private ReceivedListFragment receivedListFragment;
    private TimerTaskFragment timerTaskFragment;
    private TaskTimerThree taskTimerThree;
    private TaskTimerFour taskTimerFour;
    private TimerTaskFragment5 timerTaskFragment5;
    private TimerTaskFragment6 timerTaskFragment6;
    private TimerTaskFragment7 timerTaskFragment7;
    private TimerTaskFragment1 timerTaskFragment1;
    private TransactionListFragment transactionListFragment;
    private WalletFragment2 walletFragment2;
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
    /**
     * Built from the owner's activity, so it is tied to that activity's window. The callbacks of
     * both request methods show and dismiss this same object.
     */
    AlertDialog dialog;

    /**
     * Fragment constructors call getActivity() at once, so the fragment must already be attached
     * to an activity when the request is created.
     */
    public ApiRequest(int requestType,AllTaskTwoFragment allTaskTwoFragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTaskTwoFragment = allTaskTwoFragment;
        this.showProgress = showProgress;
        // The builder and the inflater both come from the host activity, so getActivity() is
        // called twice and must return a non-null activity both times.
        dialogBuilder = new AlertDialog.Builder(allTaskTwoFragment.getActivity());
        LayoutInflater inflater = allTaskTwoFragment.getActivity().getLayoutInflater();
        // Inflating with a null parent ignores the root layout params of the layout; the builder
        // then places the view inside the dialog.
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        // create() builds the dialog without showing it. onStart shows it later, and only when
        // showProgress is true.
        dialog = dialogBuilder.create();
        // The back key cannot close the progress dialog; only the finally blocks in the callbacks
        // dismiss it.
        dialog.setCancelable(false);
    }

    /**
     * Same steps as the constructor above. This owner receives code 25 in the POST success switch.
     */
    public ApiRequest(int requestType,AllTaskThreeFragment allTaskThreeFragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTaskThreeFragment = allTaskThreeFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTaskThreeFragment.getActivity());
        LayoutInflater inflater = allTaskThreeFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner that code 26 reaches on POST success; the failure switch has no case for 26.
     */
    public ApiRequest(int requestType,AllTask4Fragment allTask4Fragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTask4Fragment = allTask4Fragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTask4Fragment.getActivity());
        LayoutInflater inflater = allTask4Fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 27, reached only on POST success.
     */
    public ApiRequest(int requestType,AllTask5Fragment allTask5Fragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTask5Fragment = allTask5Fragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTask5Fragment.getActivity());
        LayoutInflater inflater = allTask5Fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 28, reached only on POST success.
     */
    public ApiRequest(int requestType,AllTask6Fragment allTask6Fragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTask6Fragment = allTask6Fragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTask6Fragment.getActivity());
        LayoutInflater inflater = allTask6Fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 29, reached only on POST success.
     */
    public ApiRequest(int requestType,AllTask7Fragment allTask7Fragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTask7Fragment = allTask7Fragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTask7Fragment.getActivity());
        LayoutInflater inflater = allTask7Fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 23, the first of the task-list codes 23 to 29.
     */
    public ApiRequest(int requestType,AllTaskFragment allTaskFragment, boolean showProgress) {
        this.requestType = requestType;
        this.allTaskFragment = allTaskFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(allTaskFragment.getActivity());
        LayoutInflater inflater = allTaskFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner that codes 21 and 22 both reach on POST success. A failure with either code
     * runs only the finally block.
     */
    public ApiRequest(int requestType,PaytmFragment paytmFragment, boolean showProgress) {
        this.requestType = requestType;
        this.paytmFragment = paytmFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(paytmFragment.getActivity());
        LayoutInflater inflater = paytmFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner that the POST failure switch calls for codes 3 and 4. No success case names
     * this owner.
     */
    public ApiRequest(int requestType,WalletFragment walletFragment, boolean showProgress) {
        this.requestType = requestType;
        this.walletFragment = walletFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(walletFragment.getActivity());
        LayoutInflater inflater = walletFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 8, which both POST switches route here.
     */
    public ApiRequest(int requestType,LevelOneFragment levelOneFragment, boolean showProgress) {
        this.requestType = requestType;
        this.levelOneFragment = levelOneFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(levelOneFragment.getActivity());
        LayoutInflater inflater = levelOneFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 9, which both POST switches route here.
     */
    public ApiRequest(int requestType,LevelTwoFragment levelTwoFragment, boolean showProgress) {
        this.requestType = requestType;
        this.levelTwoFragment = levelTwoFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(levelTwoFragment.getActivity());
        LayoutInflater inflater = levelTwoFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 5, which both POST switches route here.
     */
    public ApiRequest(int requestType,NotificationFragment notificationFragment, boolean showProgress) {
        this.requestType = requestType;
        this.notificationFragment = notificationFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(notificationFragment.getActivity());
        LayoutInflater inflater = notificationFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 11 on POST success. Elsewhere code 11 goes to the activity owner
     * built by the constructor taking PaytmActivity.
     */
    public ApiRequest(int requestType,QrPaymentFragment qrPaymentFragment, boolean showProgress) {
        this.requestType = requestType;
        this.qrPaymentFragment = qrPaymentFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(qrPaymentFragment.getActivity());
        LayoutInflater inflater = qrPaymentFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 7, which only the POST success switch routes. On failure the owner
     * is not called.
     */
    public ApiRequest(int requestType,ReceivedListFragment receivedListFragment, boolean showProgress) {
        this.requestType = requestType;
        this.receivedListFragment = receivedListFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(receivedListFragment.getActivity());
        LayoutInflater inflater = receivedListFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 13, the first of the timer codes 13 to 18, all routed only on POST
     * success.
     */
    public ApiRequest(int requestType,TimerTaskFragment timerTaskFragment, boolean showProgress) {
        this.requestType = requestType;
        this.timerTaskFragment = timerTaskFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(timerTaskFragment.getActivity());
        LayoutInflater inflater = timerTaskFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 14, reached only on POST success.
     */
    public ApiRequest(int requestType,TaskTimerThree taskTimerThree, boolean showProgress) {
        this.requestType = requestType;
        this.taskTimerThree = taskTimerThree;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(taskTimerThree.getActivity());
        LayoutInflater inflater = taskTimerThree.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 15, reached only on POST success.
     */
    public ApiRequest(int requestType,TaskTimerFour taskTimerFour, boolean showProgress) {
        this.requestType = requestType;
        this.taskTimerFour = taskTimerFour;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(taskTimerFour.getActivity());
        LayoutInflater inflater = taskTimerFour.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 16, reached only on POST success.
     */
    public ApiRequest(int requestType,TimerTaskFragment5 timerTaskFragment5, boolean showProgress) {
        this.requestType = requestType;
        this.timerTaskFragment5 = timerTaskFragment5;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(timerTaskFragment5.getActivity());
        LayoutInflater inflater = timerTaskFragment5.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 17, reached only on POST success.
     */
    public ApiRequest(int requestType,TimerTaskFragment6 timerTaskFragment6, boolean showProgress) {
        this.requestType = requestType;
        this.timerTaskFragment6 = timerTaskFragment6;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(timerTaskFragment6.getActivity());
        LayoutInflater inflater = timerTaskFragment6.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 18, reached only on POST success.
     */
    public ApiRequest(int requestType,TimerTaskFragment7 timerTaskFragment7, boolean showProgress) {
        this.requestType = requestType;
        this.timerTaskFragment7 = timerTaskFragment7;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(timerTaskFragment7.getActivity());
        LayoutInflater inflater = timerTaskFragment7.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner that code 4 reaches on POST success. The failure switch sends code 4 to
     * walletFragment instead.
     */
    public ApiRequest(int requestType,TimerTaskFragment1 timerTaskFragment1, boolean showProgress) {
        this.requestType = requestType;
        this.timerTaskFragment1 = timerTaskFragment1;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(timerTaskFragment1.getActivity());
        LayoutInflater inflater = timerTaskFragment1.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for code 6, which both POST switches route here.
     */
    public ApiRequest(int requestType,TransactionListFragment transactionListFragment, boolean showProgress) {
        this.requestType = requestType;
        this.transactionListFragment = transactionListFragment;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(transactionListFragment.getActivity());
        LayoutInflater inflater = transactionListFragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner that code 3 reaches on POST success. The failure switch sends code 3 to
     * walletFragment instead.
     */
    public ApiRequest(int requestType,WalletFragment2 walletFragment2, boolean showProgress) {
        this.requestType = requestType;
        this.walletFragment2 = walletFragment2;
        this.showProgress = showProgress;
        dialogBuilder = new AlertDialog.Builder(walletFragment2.getActivity());
        LayoutInflater inflater = walletFragment2.getActivity().getLayoutInflater();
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
        // The activity is the context itself, so there is no getActivity() lookup, and a non-null
        // activity is enough.
        dialogBuilder = new AlertDialog.Builder(loginActivity);
        LayoutInflater inflater = loginActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
    }

    /**
     * Binds the owner for codes 19 and 20, which only postRequest routes, on both success and
     * failure.
     */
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

    /**
     * Binds the owner for code 12 on POST success, codes 11 and 12 on POST failure, and code 11 in
     * both postRequest callbacks.
     */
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

    /**
     * Binds the owner for code 1, which both POST switches route here.
     */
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
        // The result starts as the input, so any exception below leaves the ciphertext text as the
        // return value. A caller cannot tell failure from success by the type of the result.
        String returnString = encryptedText;
        try {
            KeySpec keySpec = null;
            // DESKeySpec uses the first 8 bytes of the key; a key shorter than 8 UTF-8 bytes
            // throws here, and the method then returns the input unchanged.
            keySpec = new DESKeySpec(encryptionKey.getBytes("UTF8"));
            SecretKeyFactory keyFactory = null;
            // Both the factory lookup and generateSecret sit inside the try, so a provider without
            // DES falls into the same catch.
            keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            // Text that is not valid Base64 throws here and is caught below like every other
            // failure.
            byte[] encryptedWithoutB64 = Base64.decode(encryptedText, Base64.NO_PADDING);
            Cipher cipher = null;
            // Plain "DES" leaves mode and padding to the provider's defaults, so whatever produced
            // the ciphertext must match those defaults.
            cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // doFinal decrypts the whole buffer in one call. Any length or padding the provider's
            // default mode rejects throws into the catch.
            byte[] plainTextPwdBytes = cipher.doFinal(encryptedWithoutB64);
            // Bytes are turned into text with the platform default charset, which is UTF-8 on
            // Android.
            returnString = new String(plainTextPwdBytes);
        } catch (Exception e) {
            // The stack trace is the only record of a failed decrypt; the method still returns
            // normally.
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
        // The test compares against a literal that was just assigned, so the lookup below runs on
        // every call.
        if (android_id == "")
            android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // These are static platform build values, read again on each call.
        String manu = Build.MANUFACTURER;
        String model = Build.MODEL;
        String devserno = Build.SERIAL;

        String devid = null;
        // getDeviceId can throw without phone-state permission. Any exception here puts the fixed
        // fallback string in its place. A null return is kept, and concatenation then writes
        // "imei=null".
        try {
            // The service lookup and getDeviceId are both inside the try, so a failure in either
            // takes the fallback branch.
            TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            devid = mTelephonyManager.getDeviceId();
        } catch (Exception e) {
            devid = "3481156846581195";
        }

        // This default is sent only if the package lookup below throws.
        String appVersion = "2.4.4";
        try {
            // Flags of 0 ask for no extra package details, and only versionName is read from the
            // result.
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
        // The order is fixed: device_name, model, imei, serial_number, version, udid, which makes
        // six pairs joined by five separators.
        data = "device_name=" + manu + "||model=" + model + "||imei=" + devid + "||serial_number=" + devserno + "||version=" + appVersion + "||udid=" + android_id;

        // Each call writes the whole unencrypted string, the device ID and Android ID included, to
        // the error log under the tag aaaa.
        Log.e("aaaa", "Device Info Without Ncrypt : " + data);
        // The returned text is plain. This method does no encryption, and postWithParams puts it
        // into params as it is.
        return data;
    }

    /**
     * Adds "device_info" to the caller's params object, replacing any value already under that
     * key. decodedString must hold the UTF-8 bytes of the Base64 DES ciphertext of the URL.
     */
    public void postWithParams(Context mContext,byte[] decodedString, final RequestParams params) {
        // device_info is put first, so params already carries it when the log line below prints
        // params.
        params.put("device_info", getDeviceInfo(mContext));
        String decryptedDomainUrl = null;
        // postRequest uses the same key string, and both must match the key that encrypted the
        // URL.
        String key = "YOUR_DES_KEY";
        try {
            // The bytes are read back as UTF-8 text because decryptString expects the Base64
            // string, not raw ciphertext bytes.
            decryptedDomainUrl = decryptString(key, new String(decodedString,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each call gets its own client, so the timeout set below applies only to this request.
        AsyncHttpClient client = new AsyncHttpClient();
        // UTF-8 is a charset every Java platform must support, so the decode above does not throw
        // and this is non-null. If decryption fails, this is the undecrypted input text. Only
        // spaces are percent-encoded; other characters go through as they are.
        decryptedDomainUrl = decryptedDomainUrl.replace(" ", "%20");
        // 60000 ms, or 60 seconds.
        client.setTimeout(60000);
        // The params are logged too, so device_info appears in this debug line.
        Log.d("apiparam", "callPostApi: " + decryptedDomainUrl + "-------params" + params);
        // The POST runs asynchronously. This method returns before any callback runs, and the
        // callbacks use this instance's requestType, owner fields and dialog.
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
                // Any exception from a handler, including a NullPointerException from an owner
                // left null, is caught, so the finally block still dismisses the dialog.
                try {
                    // Each code goes to one owner. Codes 21 and 22 both go to paytmFragment. Codes
                    // not listed, such as 10, 19 and 20, reach default and only dismiss the dialog.
                    switch (requestType) {
                        case 1:
                            // For example, with the signup constructor and code 1, the call lands
                            // here. With code 1 and the login constructor, signupActivity is null,
                            // and the call throws into the catch.
                            signupActivity.handleResponse(requestType, response);
                            break;
                        case 2:
                            loginActivity.handleResponse(requestType, response);
                            break;
                        case 3:
                            // Codes 3 and 4 reach walletFragment2 and timerTaskFragment1 here,
                            // which are not the owners the failure switch uses for them.
                            walletFragment2.handleResponse(requestType, response);
                            break;
                        case 4:
                            timerTaskFragment1.handleResponse(requestType, response);
                            break;
                        case 5:
                            notificationFragment.handleResponse(requestType, response);
                            break;
                        case 6:
                            transactionListFragment.handleResponse(requestType, response);
                            break;
                        case 7:
                            // Code 7 appears only in this success switch.
                            receivedListFragment.handleResponse(requestType, response);
                            break;
                        case 8:
                            levelOneFragment.handleResponse(requestType, response);
                            break;
                        case 9:
                            levelTwoFragment.handleResponse(requestType, response);
                            break;
                        case 11:
                            // Here code 11 means the QR fragment owner, while the failure switch
                            // and postRequest both send 11 to the activity owner.
                            qrPaymentFragment.handleResponse(requestType, response);
                            break;
                        case 12:
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        case 13:
                            // Codes 13 to 18 go in order to the six timer owners and have no case
                            // in the failure switch.
                            timerTaskFragment.handleResponse(requestType, response);
                            break;
                        case 14:
                            taskTimerThree.handleResponse(requestType, response);
                            break;
                        case 15:
                            taskTimerFour.handleResponse(requestType, response);
                            break;
                        case 16:
                            timerTaskFragment5.handleResponse(requestType, response);
                            break;
                        case 17:
                            timerTaskFragment6.handleResponse(requestType, response);
                            break;
                        case 18:
                            timerTaskFragment7.handleResponse(requestType, response);
                            break;
                        case 21:
                            paytmFragment.handleResponse(requestType, response);
                            break;
                        case 22:
                            paytmFragment.handleResponse(requestType, response);
                            break;
                        case 23:
                            // Codes 23 to 29 go to the seven task-list owners, again only on
                            // success.
                            allTaskFragment.handleResponse(requestType, response);
                            break;
                        case 24:
                            allTaskTwoFragment.handleResponse(requestType, response);
                            break;
                        case 25:
                            allTaskThreeFragment.handleResponse(requestType, response);
                            break;
                        case 26:
                            allTask4Fragment.handleResponse(requestType, response);
                            break;
                        case 27:
                            allTask5Fragment.handleResponse(requestType, response);
                            break;
                        case 28:
                            allTask6Fragment.handleResponse(requestType, response);
                            break;
                        case 29:
                            allTask7Fragment.handleResponse(requestType, response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // The exception is printed and swallowed, so nothing is rethrown into the
                    // library's callback.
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
                // must accept null. Here codes 3 and 4 go to walletFragment, and 11 and 12 both
                // go to paytmActivity.
                try {
                    // This switch has ten cases: 1 to 6, 8, 9, 11 and 12. With code 7, 13 to 29 or
                    // any other value, a failure runs only the finally block.
                    switch (requestType) {
                        case 1:
                            signupActivity.handleResponse(requestType, response);
                            break;
                        case 2:
                            loginActivity.handleResponse(requestType, response);
                            break;
                        case 3:
                            // With code 3 or 4, only an instance built with the WalletFragment
                            // constructor has this owner set.
                            walletFragment.handleResponse(requestType, response);
                            break;
                        case 4:
                            walletFragment.handleResponse(requestType, response);
                            break;
                        case 5:
                            notificationFragment.handleResponse(requestType, response);
                            break;
                        case 6:
                            transactionListFragment.handleResponse(requestType, response);
                            break;
                        case 8:
                            levelOneFragment.handleResponse(requestType, response);
                            break;
                        case 9:
                            levelTwoFragment.handleResponse(requestType, response);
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
                    // The dialog closes whether or not a handler ran, so a timeout or network
                    // error also releases the screen.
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
            // Decrypted with the same key and Base64 rules as postWithParams, so the same
            // encrypted input gives the same URL.
            decryptedDomainUrl = decryptString(key, new String(decodedString,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        // As above, UTF-8 decoding cannot throw, so this is non-null. On decryption failure it
        // holds the undecrypted text.
        decryptedDomainUrl = decryptedDomainUrl.replace(" ", "%20");
        // Same 60-second timeout as the POST path.
        client.setTimeout(60000);
        // A GET with no params. Anything the server needs must already be part of the decrypted
        // URL, and no device_info is sent.
        client.get(decryptedDomainUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Same show-once rule as the POST path: shown only with showProgress and only if
                // not already showing.
                if ((showProgress) && (!dialog.isShowing())) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The failure callback below reads this field, so it stays null on an instance
                // whose success callback never ran.
                response = new String(responseBody);

                // As in the POST path, a handler exception or a null owner is caught, and finally
                // still dismisses the dialog.
                try {
                    // Code 11 requires the instance to be built with the paytmActivity
                    // constructor, and 19 and 20 with the mainActivity constructor. Otherwise the
                    // call on the null owner is caught and logged.
                    switch (requestType) {
                        case 11:
                            // For example, built with the activity constructor that takes
                            // PaytmActivity and given code 11, both callbacks of this GET reach
                            // this owner.
                            paytmActivity.handleResponse(requestType, response);
                            break;
                        case 19:
                            mainActivity.handleResponse(requestType, response);
                            break;
                        case 20:
                            mainActivity.handleResponse(requestType, response);
                            break;
                        // Codes used only on the POST path, such as 1 or 21, do nothing here
                        // except dismiss the dialog.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Printed and swallowed, as in the POST callbacks.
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
                            // Matches the success case 11, unlike the POST path, where success and
                            // failure use different owners for 11.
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
                    // Failures in the handler are only printed; the finally block below still
                    // runs.
                    e.printStackTrace();
                } finally {
                    // Guarded because with showProgress false the dialog was never shown.
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
}
