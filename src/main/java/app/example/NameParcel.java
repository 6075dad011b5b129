/*
 * Wraps a single name string for parceling. It writes the name under field id 2, the id
 * NameCreator reads back, and the name stays null if that field is absent.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameParcel extends ParcelableBase {
    public static final Parcelable.Creator<NameParcel> CREATOR = new NameCreator();
    private final String name;

    public NameParcel(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginning = ParcelWriter.beginObject(dest);
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.finishObject(dest, beginning);
    }
}
