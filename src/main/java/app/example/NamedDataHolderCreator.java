/*
 * Rebuilds a NamedDataHolder from a parcel. It reads field 2 as the text and field 3 as a
 * DataHolder through DataHolder.CREATOR, and skips other field ids until it reaches the object's
 * end.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class NamedDataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new NamedDataHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Both start null, so a parcel missing either field yields a null text or a null holder.
        DataHolder holder = null;
        String text = null;
        int end = ParcelReader.readObjectEnd(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2:
                    text = ParcelReader.readString(in, header);
                    break;
                case 3:
                    holder = ParcelReader.readParcelable(in, header, DataHolder.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Called after the loop with the end position that readObjectEnd returned.
        ParcelReader.checkObjectEnd(in, end);
        return new NamedDataHolder(text, holder);
    }
}
