/*
 * Reads a single integer theme attribute from a Context, falling back to a default when it is
 * unset.
 */
package app.example;

import android.content.Context;
import android.content.res.TypedArray;

public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static int getStyledInteger(Context context, int styleableId, int def) {
		int result;
		// A one-element attribute array makes index 0 in the next call refer to styleableId.
		TypedArray typedArray = context.obtainStyledAttributes(new int[]{styleableId});
		result = typedArray.getInteger(0, def);
		// Recycling is safe here because the value has already been copied into result.
		typedArray.recycle();
		return result;
	}
}
