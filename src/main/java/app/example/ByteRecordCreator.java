/*
 * Reconstructs a ByteRecord from a parcel. It reads the object's end position, then loops over
 * tagged fields, dispatching on the field id in each header and skipping ids it does not know.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ByteRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        // These are the defaults for absent fields: version 0, a null payload and a null label.
        int version = 0;
        byte[] payload = null;
        String label = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2:
                    label = ParcelReader.readString(in, header);
                    break;
                case 3:
                    payload = ParcelReader.readByteArray(in, header);
                    break;
                case 4:
                    version = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Called once the loop has consumed fields up to the end position that readObjectEnd
        // returned.
        ParcelReader.checkObjectEnd(in, end);
        return new ByteRecord(label, payload, version);
    }
}
