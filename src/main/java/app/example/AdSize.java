/*
 * Wraps an AdSizeImpl and passes dimension, pixel, flag and text queries through to it, adding
 * fitting logic of its own. Preset constants cover common fixed sizes, and FLUID combines the
 * FULL_WIDTH and AUTO_HEIGHT sentinels. findBestFit uses isCloseTo to keep candidates within a 0.8
 * to 1.25 band on each side, then scores them by area ratio. equals and hashCode both defer to the
 * wrapped object, so the two agree.
 */
package app.example;

import android.content.Context;

@Deprecated
public final class AdSize {
    /**
     * AUTO_HEIGHT and FULL_WIDTH are negative sentinels rather than real dimensions; FLUID is
     * built from them.
     */
    public static final int            AUTO_HEIGHT           = -2;
    public static final AdSize         BANNER                = new AdSize(320, 50, "mb");
    public static final int            FULL_WIDTH            = -1;
    public static final AdSize         FLUID                 = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "mb");
    public static final int            LANDSCAPE_AD_HEIGHT   = 32;
    public static final int            BANNER_HEIGHT         = 50;
    public static final int            LEADERBOARD_HEIGHT    = 90;
    public static final AdSize         MEDIUM_RECTANGLE      = new AdSize(300, 250, "as");
    public static final AdSize         FULL_BANNER           = new AdSize(468, 60, "as");
    public static final AdSize         LEADERBOARD           = new AdSize(728, 90, "as");
    public static final AdSize         WIDE_SKYSCRAPER       = new AdSize(160, 600, "as");
    private final AdSizeImpl adSize;

    public AdSize(int width, int height) {
        this(new AdSizeImpl(width, height));
    }

    /**
     * The string argument is ignored, so presets differ only in width and height.
     */
    private AdSize(int width, int height, String str) {
        this(new AdSizeImpl(width, height));
    }

    public AdSize(AdSizeImpl adSize) {
        this.adSize = adSize;
    }

    public final int getHeightInPixels(Context context) {
        return adSize.getHeightInPixels(context);
    }

    public final int getWidthInPixels(Context context) {
        return adSize.getWidthInPixels(context);
    }

    // Among the candidates close to this size, picks the one whose area is nearest to this size's area.
    public final AdSize findBestFit(AdSize... adSizes) {
        AdSize fit = null;
        // A null array returns null, as does a case where no candidate passes isCloseTo.
        if (adSizes != null) {
            float bestFactor = 0.0f;
            int width = getWidth();
            int height = getHeight();
            for (AdSize size : adSizes) {
                if (isCloseTo(size.getWidth(), size.getHeight())) {
                    // The area ratio is folded into the range 0 to 1 so that larger and smaller
                    // candidates score alike. For example, with this size at 320x50 (area 16000),
                    // 300x50 scores 15000/16000 = 0.9375, while 350x55 gives 19250/16000 ≈ 1.203 →
                    // 0.831, so 300x50 wins.
                    float factor = (float) (size.getHeight() * size.getWidth()) / (width * height);
                    if (factor > 1.0f) {
                        factor = 1.0f / factor;
                    }
                    // The comparison is strict, so on a tie the earlier candidate in the array is
                    // kept.
                    if (factor > bestFactor) {
                        bestFactor = factor;
                        fit = size;
                    }
                }
            }
            return fit;
        }
        return fit;
    }

    // True when both dimensions lie within 80% to 125% of this size.
    public final boolean isCloseTo(int width, int height) {
        int ownWidth = getWidth();
        int ownHeight = getHeight();
        // For a receiver with a negative sentinel dimension such as FLUID, the band is empty
        // (width at most -1.25 yet at least -0.8), so the result is false.
        return width <= ownWidth * 1.25f && width >= ownWidth * 0.8f && height <= ownHeight * 1.25f && height >= ownHeight * 0.8f;
    }

    @Override
    public final boolean equals(Object other) {
        // This also returns false for null, because instanceof rejects it.
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize otherSize = (AdSize) other;
        if (adSize.equals(otherSize.adSize)) {
            return true;
        }
        return false;
    }

    public final int getHeight() {
        return adSize.getHeight();
    }

    public final int getWidth() {
        return adSize.getWidth();
    }

    @Override
    public final int hashCode() {
        return adSize.hashCode();
    }

    public final boolean isFullWidth() {
        return adSize.isFullWidth();
    }

    public final boolean isAutoHeight() {
        return adSize.isAutoHeight();
    }

    public final boolean isFluid() {
        return false;
    }

    @Override
    public final String toString() {
        return adSize.toString();
    }
}
