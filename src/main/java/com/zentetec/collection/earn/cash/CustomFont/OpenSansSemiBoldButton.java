/*
 * Sets the OpenSans SemiBold typeface from assets in every constructor, so the font applies
 * whether the button is created in code or inflated from XML with or without a default style. The
 * typeface is loaded from assets again for each button built.
 */
package com.zentetec.collection.earn.cash.CustomFont;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button drawn in the OpenSans SemiBold font from assets/fonts.
 */
public class OpenSansSemiBoldButton extends AppCompatButton {

    public OpenSansSemiBoldButton(Context context) {
        super(context);
        setFont();
    }

    public OpenSansSemiBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public OpenSansSemiBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Semibold.ttf"));
    }
}
