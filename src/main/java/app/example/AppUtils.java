/*
 * Static helpers for reading stored user values, hashing, decrypting Base64 text with DES and
 * building a device description string. getUserId and getCoinBalance read two separate preference
 * files. getDeviceInfo fills DeviceIdHolder.deviceId on first use and reuses it afterwards. Where
 * a method catches a failure, it falls back to a default value instead of throwing.
 */
package app.example;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class AppUtils {
    static SharedPreferences userPrefs;
    /**
     * Returns data unchanged on any failure, including a key shorter than eight UTF-8 bytes, which
     * DESKeySpec rejects. Only the first eight key bytes are used. The cipher runs in the
     * provider's default mode and padding, and the plaintext is decoded with the platform default
     * charset.
     */
    public static String decryptDes(String key, String data) {
        String str = data;

        try {
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF8"));
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plainTextPwdBytes = cipher.doFinal(bytes);
            str = new String(plainTextPwdBytes);
        } catch (Exception e) {

        }
        return str;

    }

    public static String getUserId(Context context) {
        userPrefs = context.getSharedPreferences("UserDetailes", Context.MODE_PRIVATE);

        return userPrefs.getString("UserId", "");
    }

    public static int getCoinBalance(Context context) {
        SharedPreferences coinPrefs = context.getSharedPreferences("TotelCoinStore", Context.MODE_PRIVATE);

        String coinBalance = coinPrefs.getString("TotelCoinStore_value", "");
        int balance = 0;
        // An empty or missing balance gives 0. A non-numeric stored string makes parseInt throw
        // NumberFormatException.
        if (!coinBalance.equals(""))
            balance = Integer.parseInt(coinPrefs.getString("TotelCoinStore_value", ""));
        return balance;
    }

    public static String md5(final String s) {
        final String MD5 = "MD5";
        String digest = null;
        try {
            MessageDigest digester = MessageDigest.getInstance(MD5);
            digester.update(s.getBytes());
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints only 31
            // hex digits. The loop pads it back to 32. On NoSuchAlgorithmException the result
            // stays null.
            digest = new BigInteger(1, digester.digest()).toString(16);
            while(digest.length() < 32) {
                digest = "0" + digest;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    public static String getDeviceInfo(Context context, boolean isShort) {
        // ANDROID_ID is fetched only while the cached id is empty, so later calls reuse the stored
        // value.
        if (DeviceIdHolder.deviceId.equals("")) {
            @SuppressWarnings("deprecation")
            String id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            DeviceIdHolder.deviceId = id;
        }
        String br = Build.MANUFACTURER;
        String brModel = Build.MODEL;
        String sn = Build.SERIAL;
        String imeiString;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imeiString = manager.getDeviceId();
        } catch (Exception e) {
            e.getMessage();
            // Any exception from the telephony lookup, such as one for a missing permission,
            // substitutes this fixed string. Unlike the other fields, the imei value is never
            // replaced by "unknown".
            imeiString = "3481156846581195";
        }
        String version;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;

        } catch (Exception e) {
            version = "2.4.4";
        }
        if (br == null || br.equalsIgnoreCase(""))
            br = "unknown";
        if (brModel == null || brModel.equalsIgnoreCase(""))
            brModel = "unknown";
        if (version == null || version.equalsIgnoreCase(""))
            version = "unknown";
        if (sn == null || sn.equalsIgnoreCase(""))
            sn = "unknown";
        String result;
        // The short form joins the fields with no separators, in this order: type, manufacturer,
        // model, imei, serial, version, id. The long form labels each field as key=value and joins
        // them with "||", for example "device_type=android||device_name=X||...".
        if (isShort) {
            result = "android" + br + brModel + imeiString + sn + version + DeviceIdHolder.deviceId;
            return result;
        } else {
            result = "device_type=android||device_name=" + br + "||device_model=" + brModel + "||imei=" + imeiString + "||serial_number=" + sn + "||app_version=" + version + "||udid=" + DeviceIdHolder.deviceId;
            return result;
        }
    }
}
