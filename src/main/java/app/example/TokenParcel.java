/*
 * Wraps a single token string for parceling. It writes the token under field id 2, the id
 * TokenCreator reads back, and the token stays null if that field is absent.
 */
package app.example;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends ParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenCreator();
    private final String token;

    public TokenParcel(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any field written for this object must come between beginObject and finishObject, which
        // closes it at the returned position.
        int beginning = ParcelWriter.beginObject(dest);
        ParcelWriter.writeString(dest, 2, this.token, false);
        ParcelWriter.finishObject(dest, beginning);
    }
}
