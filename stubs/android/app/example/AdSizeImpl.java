package app.example;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Mobile Ads SDK's AdSize that the legacy AdSize wraps: a width and height in dp,
 * where width -1 is the full display width and height -2 an automatic height (32, 50 or 90 dp by
 * the display's height); pixel sizes follow the display density.
 */
public final class AdSizeImpl {
    private final int width;
    private final int height;

    public AdSizeImpl(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == AdSize.FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AdSize.AUTO_HEIGHT;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isFullWidth() ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dp = height;
        if (isAutoHeight()) {
            float displayDp = metrics.heightPixels / metrics.density;
            dp = displayDp <= 400 ? AdSize.LANDSCAPE_AD_HEIGHT
                    : displayDp <= 720 ? AdSize.BANNER_HEIGHT : AdSize.LEADERBOARD_HEIGHT;
        }
        return Math.round(dp * metrics.density);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSizeImpl && ((AdSizeImpl) other).width == width
                && ((AdSizeImpl) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return (isFullWidth() ? "FULL_WIDTH" : String.valueOf(width)) + "x"
                + (isAutoHeight() ? "AUTO_HEIGHT" : String.valueOf(height));
    }
}
