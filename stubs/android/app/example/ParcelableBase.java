package app.example;

import android.os.Parcelable;

/**
 * Stand-in for Google Play services' AbstractSafeParcelable: the base of the parcelables that
 * write themselves with ParcelWriter and are read back with ParcelReader.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
