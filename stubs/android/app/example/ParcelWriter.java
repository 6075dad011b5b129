package app.example;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelWriter. Each field starts with a header int: the
 * field id in the low 16 bits and the field's size in bytes in the high 16 bits, or 0xFFFF there
 * and the size in the int after it. An object is a field with id OBJECT_ID whose size covers its
 * fields; beginObject leaves room for the size and finishObject fills it in.
 */
public final class ParcelWriter {
    public static final int OBJECT_ID = 0x4F42;
    private static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    public static int beginObject(Parcel dest) {
        return beginField(dest, OBJECT_ID);
    }

    public static void finishObject(Parcel dest, int beginning) {
        finishField(dest, beginning);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt(4 << 16 | id);
        dest.writeInt(value);
    }

    public static void writeLong(Parcel dest, int id, long value) {
        dest.writeInt(8 << 16 | id);
        dest.writeLong(value);
    }

    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int beginning = beginField(dest, id);
        dest.writeString(value);
        finishField(dest, beginning);
    }

    public static void writeByteArray(Parcel dest, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int beginning = beginField(dest, id);
        dest.writeByteArray(value);
        finishField(dest, beginning);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int beginning = beginField(dest, id);
        value.writeToParcel(dest, flags);
        finishField(dest, beginning);
    }

    /** The element count, then per element 0 for null or 1 followed by the element. */
    public static <T extends Parcelable> void writeParcelableArray(Parcel dest, int id, T[] values, int flags,
            boolean writeNull) {
        if (values == null) {
            writeNull(dest, id, writeNull);
            return;
        }
        int beginning = beginField(dest, id);
        dest.writeInt(values.length);
        for (T value : values) {
            dest.writeInt(value == null ? 0 : 1);
            if (value != null) {
                value.writeToParcel(dest, flags);
            }
        }
        finishField(dest, beginning);
    }

    private static void writeNull(Parcel dest, int id, boolean writeNull) {
        if (writeNull) {
            dest.writeInt(id);
        }
    }

    private static int beginField(Parcel dest, int id) {
        dest.writeInt(LONG_SIZE | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void finishField(Parcel dest, int beginning) {
        int end = dest.dataPosition();
        dest.setDataPosition(beginning - 4);
        dest.writeInt(end - beginning);
        dest.setDataPosition(end);
    }
}
