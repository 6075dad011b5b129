/*
 * Pairs a text string with an optional DataHolder for parceling. writeToParcel stores them under
 * field ids 2 and 3, the ids NamedDataHolderCreator switches on.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class NamedDataHolder extends ParcelableBase {
    public static final Parcelable.Creator<NamedDataHolder> CREATOR = new NamedDataHolderCreator();
    private String text;
    private DataHolder holder;

    public NamedDataHolder(String text) {
        // The one-argument form leaves the holder null.
        this(text, null);
    }

    public NamedDataHolder(String text, DataHolder holder) {
        this.text = text;
        this.holder = holder;
    }

    public final String getText() {
        return text;
    }

    public final DataHolder getHolder() {
        return holder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginning = ParcelWriter.beginObject(dest);
        // Written through the getters, so the parcel gets whatever text and holder the object
        // holds at write time.
        ParcelWriter.writeString(dest, 2, getText(), false);
        // DataHolder is itself Parcelable, so it is nested as an object inside this one and read
        // back through DataHolder.CREATOR.
        ParcelWriter.writeParcelable(dest, 3, getHolder(), flags, false);
        ParcelWriter.finishObject(dest, beginning);
    }
}
