/*
 * Looks up every activity that can handle a given intent through the package manager of the
 * Context supplied at construction.
 */
package app.example;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ActivityResolver {
    private Context mContext;

    public ActivityResolver(Context context) {
        mContext = context;
    }

    public final List<ResolveInfo> queryActivities(Intent intent) {
        // Passing 0 as flags asks for the default match, with no extra query options.
        return mContext.getPackageManager().queryIntentActivities(intent, 0);
    }
}
