/*
 * Holds a timestamp and an array of ByteRecord entries and writes them as one tagged parcel
 * object: the timestamp under field id 2 and the records under id 3, the ids BatchCreator reads
 * back.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class BatchPayload extends ParcelableBase {
    public static final Parcelable.Creator<BatchPayload> CREATOR = new BatchCreator();
    public final long timestamp;
    public final ByteRecord[] records;

    public BatchPayload(long timestamp, ByteRecord[] records) {
        this.timestamp = timestamp;
        this.records = records;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the position that finishObject needs to close this object, so every
        // field write must sit between the two calls.
        int beginning = ParcelWriter.beginObject(dest);
        ParcelWriter.writeLong(dest, 2, this.timestamp);
        ParcelWriter.writeParcelableArray(dest, 3, this.records, flags, false);
        ParcelWriter.finishObject(dest, beginning);
    }
}
