/*
 * Carries a container id string and a ContainerType enum across an Android Parcel, with the enum
 * stored by its ordinal. The Parcel constructor reads the string and then the ordinal, matching
 * writeToParcel.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_EdgeKeyInfo extends $AutoValue_EdgeKeyInfo implements Parcelable {

    public static final Parcelable.Creator<AutoValue_EdgeKeyInfo> CREATOR
            = new Parcelable.Creator<AutoValue_EdgeKeyInfo>() {
        @Override
        public AutoValue_EdgeKeyInfo createFromParcel(Parcel in) {
            return new AutoValue_EdgeKeyInfo(in);
        }
        @Override
        public AutoValue_EdgeKeyInfo[] newArray(int size) {
            return new AutoValue_EdgeKeyInfo[size];
        }
    };

    public AutoValue_EdgeKeyInfo(
            String containerId,
        ContainerType containerType) {
    super(containerId, containerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id may be null because writeString accepts null. The container type must be
        // non-null.
        dest.writeString(getContainerId());
        dest.writeInt(getContainerType().ordinal());
    }

    AutoValue_EdgeKeyInfo(Parcel in) {
        // An ordinal that is not an index of ContainerType.values() throws
        // ArrayIndexOutOfBoundsException.
        this(
                in.readString(),
                ContainerType.values()[in.readInt()]);
    }

}
