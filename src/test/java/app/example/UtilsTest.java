/*
 * Checks small app helpers against Robolectric's application context. It covers PrefsHelper's
 * preference store beside AppPrefs, the connection code and label once the active network is
 * cleared, the MD5 hex string, a themed attribute lookup with its fallback, and the lookups done
 * by the row view holder. Each test is independent and calls the helpers directly, with no
 * activity flow between them.
 */
package app.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.earning.earn.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * A single application context is passed to every helper call in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void prefsHelperKeepsValuesInItsOwnFileApartFromAppPrefs() {
        PrefsHelper.putString(context, "user_id", "7");
        PrefsHelper.putInt(context, "adCounter", 3);
        PrefsHelper.putBoolean(context, "isLogedIn", true);
        assertEquals("7", PrefsHelper.getStringPref(context, "user_id"));
        assertEquals(3, PrefsHelper.getIntPref(context, "adCounter"));
        assertTrue(PrefsHelper.getBooleanPref(context, "isLogedIn"));
        PrefsHelper.removePref(context, "user_id");
        assertFalse(PrefsHelper.containsPref(context, "user_id"));
        // After removal, the string getter falls back to "" rather than null, which is the same
        // value it gives for a null context just below.
        assertEquals("", PrefsHelper.getStringPref(context, "user_id"));
        assertEquals("", PrefsHelper.getStringPref(null, "user_id"));

        AppPrefs appPrefs = new AppPrefs(context);
        appPrefs.setDouble("rate", 2.5);
        assertEquals(2.5, appPrefs.getDouble("rate"), 0);
        // getDouble returns a boxed value, so a missing key comes back as null instead of a
        // default. The comparison above relies on auto-unboxing of a present value.
        assertNull(appPrefs.getDouble("missing"));
        // adCounter was written through PrefsHelper, yet AppPrefs does not see it, so the two
        // helpers read separate preference stores.
        assertFalse(appPrefs.contains("adCounter"));
    }

    @Test
    public void noActiveNetworkGivesCodeZeroAndItsLabel() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, so the code is first something other than
        // TYPE_NONE. Clearing the active network is what drives it to TYPE_NONE and the matching
        // label.
        assertTrue(NetworkUtils.getConnectionTypeCode(context) != NetworkUtils.TYPE_NONE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetworkUtils.TYPE_NONE, NetworkUtils.getConnectionTypeCode(context));
        assertEquals("Not connected to Internet", NetworkUtils.getConnectionLabel(context));
    }

    @Test
    public void md5IsPaddedToThirtyTwoHexDigits() {
        // The expected digest begins with "00", so this passes only if leading zero digits are
        // kept and the result is 32 characters long.
        assertEquals("006f52e9102a8d3be2fe5614f42ba989", AppUtils.md5("168"));
    }

    @Test
    public void attributeUtilsReadsTheThemesValueOrTheDefault() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // AppTheme's colorPrimary resolves to this ARGB value. state_over_content is not resolved
        // by the theme, so the supplied default of -1 comes back unchanged.
        assertEquals(0xFF3F51B5, AttributeUtils.getStyledInteger(activity, R.attr.colorPrimary, 0));
        assertEquals(-1, AttributeUtils.getStyledInteger(activity, R.attr.state_over_content, -1));
    }

    @Test
    public void activityViewHolderFindsItsRowViews() {
        // create inflates a row inside the given parent. Non-null fields show that the layout's
        // ids match the ones the holder looks up.
        ActivityViewHolder holder = ActivityViewHolder.create(new FrameLayout(context));
        assertNotNull(holder.icon);
        assertNotNull(holder.label);
    }
}
