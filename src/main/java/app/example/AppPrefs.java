/*
 * Wraps one SharedPreferences file, named after the app's package, with typed getters and setters.
 * The constructor must run before any other use, because it sets the static prefsName that every
 * method reads. Each call then re-opens the file from the stored Context. Each write applies a
 * single-key edit asynchronously.
 */
package app.example;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    /**
     * Static, so every instance shares it and the most recently constructed instance decides it.
     * For example, package "a.B.c" gives "a_b_c".
     */
    public static String prefsName;
    private SharedPreferences prefs = null;
    private Context context;

    public AppPrefs(Context context) {
        this.context = context;
        prefsName = context.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }

    public final boolean contains(String key)
    {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    public final void setString(String name, String data) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, data);
        editor.apply();
    }
    /**
     * Doubles are stored as their string form (2.5 becomes "2.5"), so the same key can also be
     * read with getString.
     */
    public final void setDouble(String name, double data) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, data+"");
        editor.apply();
    }
    public  final Double getDouble(String name)
    {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // An empty or absent value gives null rather than 0. A stored non-numeric string makes
        // parseDouble throw NumberFormatException.
        return prefs.getString(name, "").length() > 0 ? Double.parseDouble(prefs.getString(name, "")) : null;
    }

    public final String getString(String name) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(name, "");
    }

    public final void setInt(String name, int data) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, data);
        editor.apply();
    }

    public final int getInt(String name)
    {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

    public final void setBoolean(String name, boolean data) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(name, data);
        editor.apply();
    }

    public final boolean getBoolean(String name)
    {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(name, false);
    }

    /**
     * Uses the argument context rather than the stored one, but still the shared static file name.
     * The clear is applied asynchronously.
     */
    public final void clearAll(Context context) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
