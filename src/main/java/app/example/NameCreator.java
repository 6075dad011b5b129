package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new NameParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        String name = null;
        // The loop reads fields only up to the end of this object.
        int end = ParcelReader.readObjectEnd(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2:
                    name = ParcelReader.readString(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still read.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.checkObjectEnd(in, end);
        // If field 2 never appeared, the name is null.
        return new NameParcel(name);
    }
}
