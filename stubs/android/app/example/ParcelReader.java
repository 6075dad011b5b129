package app.example;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelReader: reads what ParcelWriter writes. Each read
 * takes the field's header and leaves the parcel just past the field; a malformed object is
 * refused with BadParcelableException.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel in) {
        int header = in.readInt();
        if ((header & 0xFFFF) != ParcelWriter.OBJECT_ID) {
            // SafeParcelReader throws its own ParseException for a bad parcel; this stub throws
            // BadParcelableException instead.
            throw new BadParcelableException("no object header at " + (in.dataPosition() - 4));
        }
        int size = readSize(in, header);
        int end = in.dataPosition() + size;
        if (size < 0 || end > in.dataSize()) {
            throw new BadParcelableException("object size " + size + " runs past the parcel");
        }
        return end;
    }

    public static void checkObjectEnd(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("object ends at " + in.dataPosition() + ", expected " + end);
        }
    }

    public static void skipField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(Parcel in, int header) {
        checkSize(in, header, 4);
        return in.readInt();
    }

    public static long readLong(Parcel in, int header) {
        checkSize(in, header, 8);
        return in.readLong();
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        if (size == 0) {
            return null;
        }
        int start = in.dataPosition();
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel in, int header) {
        int size = readSize(in, header);
        if (size == 0) {
            return null;
        }
        int start = in.dataPosition();
        byte[] value = in.createByteArray();
        in.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        if (size == 0) {
            return null;
        }
        int start = in.dataPosition();
        T value = creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readParcelableArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        if (size == 0) {
            return null;
        }
        int start = in.dataPosition();
        T[] values = creator.newArray(in.readInt());
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readInt() == 0 ? null : creator.createFromParcel(in);
        }
        in.setDataPosition(start + size);
        return values;
    }

    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    private static void checkSize(Parcel in, int header, int expected) {
        int size = readSize(in, header);
        if (size != expected) {
            throw new BadParcelableException("field " + (header & 0xFFFF) + " has size " + size
                    + ", expected " + expected);
        }
    }
}
