/*
 * Carries a client identity across an Android Parcel: a name string, a version string and a
 * Platform enum stored by its ordinal. writeToParcel and the Parcel constructor use the same field
 * order, so CREATOR can rebuild an equal value.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ClientVersion extends $AutoValue_ClientVersion implements Parcelable {

    public static final Parcelable.Creator<AutoValue_ClientVersion> CREATOR
            = new Parcelable.Creator<AutoValue_ClientVersion>() {
        @Override
        public AutoValue_ClientVersion createFromParcel(Parcel in) {
            return new AutoValue_ClientVersion(in);
        }
        @Override
        public AutoValue_ClientVersion[] newArray(int size) {
            return new AutoValue_ClientVersion[size];
        }
    };

    AutoValue_ClientVersion(
            String clientName,
        String clientVersion,
        Platform platform) {
    super(clientName, clientVersion, platform);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the name and the version can round-trip as null. The
        // platform must be non-null because ordinal() is called on it.
        dest.writeString(getClientName());
        dest.writeString(getClientVersion());
        dest.writeInt(getPlatform().ordinal());
    }

    AutoValue_ClientVersion(Parcel in) {
        // The platform is found by indexing Platform.values() with the int that was read, which
        // depends on the constant order being unchanged.
        this(
                in.readString(),
                in.readString(),
                Platform.values()[in.readInt()]);
    }

}
