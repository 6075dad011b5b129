/*
 * A text view that reports one extra drawable state, R.attr.state_over_content, while its
 * title-over-content flag is set, so state-list backgrounds or colors in its style can change with
 * it. Setting the flag refreshes the drawable state, which reruns onCreateDrawableState and adds
 * or drops that state.
 */
package com.github.fenlefen.activitychooser.widget;

import android.support.v7.widget.AppCompatTextView;
import com.earning.earn.app.R;

import android.content.Context;
import android.util.AttributeSet;

public class BottomSheetTitleTextView extends AppCompatTextView {

    private static final int[] overContentState = {
            R.attr.state_over_content
    };

    private boolean titleOverContent = false;

    public BottomSheetTitleTextView(final Context context) {
        super(context);
    }

    public BottomSheetTitleTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetTitleTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes the custom state into this
        // same array and needs a free entry after the inherited states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (titleOverContent) {
            mergeDrawableStates(drawableState, overContentState);
        }
        return drawableState;
    }

    public boolean isTitleOverContent() {
        return titleOverContent;
    }

    public void setTitleOverContent(boolean titleOverContent) {
        this.titleOverContent = titleOverContent;
        // Without this call the new flag would not show until something else refreshed the view's
        // state.
        refreshDrawableState();
    }
}
