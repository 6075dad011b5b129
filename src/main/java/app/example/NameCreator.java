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
        // reading is the end position of this object; the loop reads fields only up to it.
        int reading = ParcelReader.readObjectEnd(in);
        while (in.dataPosition() < reading) {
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
        ParcelReader.checkObjectEnd(in, reading);
        // If field 2 never appeared, the name is null.
        return new NameParcel(name);
    }
}
