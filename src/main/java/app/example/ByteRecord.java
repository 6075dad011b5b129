/*
 * Carries a label, a byte payload and a version number across a parcel. writeToParcel stores them
 * under field ids 2, 3 and 4, the ids ByteRecordCreator switches on.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteRecord extends ParcelableBase {
    public static final Parcelable.Creator<ByteRecord> CREATOR = new ByteRecordCreator();
    public final byte[] payload;
    public final int version;
    public final String label;

    public ByteRecord(String label, byte[] payload, int version) {
        this.label = label;
        this.payload = payload;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field ids here and in ByteRecordCreator must stay in step; changing one side alone
        // makes the reader skip that field and keep its default.
        int beginning = ParcelWriter.beginObject(dest);
        ParcelWriter.writeString(dest, 2, this.label, false);
        ParcelWriter.writeByteArray(dest, 3, this.payload, false);
        ParcelWriter.writeInt(dest, 4, this.version);
        ParcelWriter.finishObject(dest, beginning);
    }
}
