/*
 * Rebuilds a BatchPayload from a parcel written by BatchPayload.writeToParcel. It reads tagged
 * fields up to the object's end position, then builds the payload from whatever fields it found.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class BatchCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BatchPayload[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults, so a parcel without field 2 yields
        // timestamp 0 and one without field 3 yields null records.
        long timestamp = 0;
        ByteRecord[] records = null;
        int end = ParcelReader.readObjectEnd(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2:
                    timestamp = ParcelReader.readLong(in, header);
                    break;
                case 3:
                    // Each element is rebuilt through ByteRecord.CREATOR, the same creator
                    // ByteRecord exposes for single records.
                    records = ParcelReader.readParcelableArray(in, header, ByteRecord.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still reads.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Runs after the loop with the end position read at the start of the object.
        ParcelReader.checkObjectEnd(in, end);
        return new BatchPayload(timestamp, records);
    }
}
