/*
 * Static getters and setters over a fixed preference file named "appData", separate from the files
 * that AppPrefs and AppUtils use. Reads return 0, false or the empty string when a key is absent.
 * Every write except removePref uses commit, which writes synchronously on the calling thread.
 */
package app.example;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    private static String prefsName = "appData";

    /**
     * Only getStringPref, putBoolean and putString check for a null context. The other methods
     * throw NullPointerException when given one.
     */
    public static String getStringPref(Context context, String prefName){
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return  prefs.getString(prefName, "");
        }

        // A null context reads as the empty string, the same result as an absent key.
        return "";
    }

    public static int getIntPref(Context context, String prefName){

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return  prefs.getInt(prefName, 0);
    }
    public static long getLongPref(Context context, String prefName){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return  prefs.getLong(prefName, 0);
    }

    public static boolean getBooleanPref(Context context, String prefName){

        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return  prefs.getBoolean(prefName, false);
    }

    public static void removePref(Context context, String prefName){

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // Removal uses apply, so unlike the put methods it returns before the change reaches
            // disk.
            prefs.edit().remove(prefName).apply();
    }

    public static boolean containsPref(Context context, String prefName){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        return prefs.contains(prefName);
    }
    public static void putLong(Context context, String key, long value)
    {

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key,value);
            // commit writes synchronously before this method returns.
            editor.commit();
    }
    public static void putInt(Context context, String key, int value)
    {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    public static void putBoolean(Context context, String key, boolean value)
    {

        // A null context makes this a no-op rather than an exception.
        if(context != null) {

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }
    public static void putString(Context context, String key, String value)
    {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }
}
