package app.example;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    private static String prefsName = "appData";

    public static String getStringPref(Context context, String prefName){
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return  prefs.getString(prefName, "");
        }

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
            prefs.edit().remove(prefName).apply();
    }

    public static boolean containsPref(Context context, String prefName){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        return prefs.contains(prefName);
    }
    public static void putLong(Context context, String key, long l)
    {

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key,l);
            editor.commit();
    }
    public static void putInt(Context context, String key, int l)
    {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,l);
        editor.commit();
    }
    public static void putBoolean(Context context, String key, boolean l)
    {

        if(context != null) {

            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, l);
            editor.commit();
        }
    }
    public static void putString(Context context, String key, String l)
    {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, l);
            editor.commit();
        }
    }
}
