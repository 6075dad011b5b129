/*
 * Classifies the active network as none, mobile or Wi-Fi, and reports whether this app's package
 * is in the foreground. getConnectionType makes the only network query. getConnectionLabel and
 * getConnectionTypeCode map its result to text or to the same int code. Every method catches
 * exceptions internally, so callers get a default instead of a crash: TYPE_NONE for the network
 * checks, or true for the background check.
 */
package app.example;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;

public final class NetworkUtils {

    // Internet connection type: none, mobile data or wifi.


    public static int TYPE_WIFI = 1;
    /**
     * These codes are non-final statics, so reassigning any of them changes what every method here
     * compares against and returns.
     */
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NONE = 0;

    /**
     * A missing active network, or a network type other than Wi-Fi and mobile such as ethernet,
     * counts as TYPE_NONE.
     */
    private static int getConnectionType(Context context) {
        int result = TYPE_NONE; // Returns connection type: TYPE_NONE, TYPE_WIFI or TYPE_MOBILE
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    result = TYPE_WIFI;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result = TYPE_MOBILE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    static String getConnectionLabel(Context context) {
        int conn = getConnectionType(context);
        // Stays null only if conn matches none of the three codes.
        String status = null;
        try
        {
            if (conn == TYPE_WIFI) {
                status = "Wifi enabled";
            } else if (conn == TYPE_MOBILE) {
                status = "Mobile data enabled";
            } else if (conn == TYPE_NONE) {
                status = "Not connected to Internet";
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return status;
    }

    public static int getConnectionTypeCode(Context context)
    {
        int conn = getConnectionType(context);
        // Returns the same code that getConnectionType gave. It returns -1 only if conn matches
        // none of the codes.
        int status = -1;
        try
        {
            if (conn == TYPE_WIFI) {
                status = TYPE_WIFI;
            } else if (conn == TYPE_MOBILE) {
                status = TYPE_MOBILE;
            } else if (conn == TYPE_NONE) {
                status = TYPE_NONE;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return status;
    }


    public static boolean isAppInBackground(Context context) {// true unless this app is in the foreground
        boolean isInBackground = true;
        try
        {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Above KITKAT_WATCH, the check scans the package lists of foreground processes. Older
            // levels check the package of the top activity in the most recent task.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                for(ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                    if(processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for(String activeProcess : processInfo.pkgList) {
                            if(activeProcess.equals(context.getPackageName())) {
                                // Any foreground process that lists this package clears the flag.
                                // If none does, or an exception occurs, the method returns true.
                                isInBackground = false;
                            }
                        }
                    }
                }
            } else {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                ComponentName componentInfo = taskInfo.get(0).topActivity;
                if(componentInfo.getPackageName().equals(context.getPackageName())) {
                    isInBackground = false;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return isInBackground;
    }

}
