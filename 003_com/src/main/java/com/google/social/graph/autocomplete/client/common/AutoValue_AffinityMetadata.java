/*
 * Carries affinity metadata, made of three boolean flags and two double scores, across an Android
 * Parcel. The flags are written as boxed values with writeValue and read back with readValue, and
 * the scores are written as raw doubles. The Parcel constructor reads them in the same fixed
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_AffinityMetadata extends $AutoValue_AffinityMetadata implements Parcelable {

    public static final Parcelable.Creator<AutoValue_AffinityMetadata> CREATOR
            = new Parcelable.Creator<AutoValue_AffinityMetadata>() {
        @Override
        public AutoValue_AffinityMetadata createFromParcel(Parcel in) {
            return new AutoValue_AffinityMetadata(in);
        }
        @Override
        public AutoValue_AffinityMetadata[] newArray(int size) {
            return new AutoValue_AffinityMetadata[size];
        }
    };

    /**
     * This class loader is passed to readValue when the boxed flags are decoded.
     */
    private static final ClassLoader CLASS_LOADER = AutoValue_AffinityMetadata.class.getClassLoader();

    AutoValue_AffinityMetadata(
        boolean isPopulated,
        boolean isDeviceDataKnown,
        boolean isDirectClientInteraction,
        double cloudScore,
        double deviceScore) {
    super(isPopulated, isDeviceDataKnown, isDirectClientInteraction, cloudScore, deviceScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is autoboxed to Boolean and written with a type tag, so readValue returns a
        // Boolean.
        dest.writeValue(getIsPopulated());
        dest.writeValue(getIsDeviceDataKnown());
        dest.writeValue(getIsDirectClientInteraction());
        dest.writeDouble(getCloudScore());
        dest.writeDouble(getDeviceScore());
    }

    AutoValue_AffinityMetadata(Parcel in) {
        // The casts to boolean unbox what readValue returns, so an entry that is null or not a
        // Boolean throws instead of producing a value. The order is the three flags, then the
        // cloud score, then the device score, matching writeToParcel.
        this(
                (boolean) in.readValue(CLASS_LOADER),
                (boolean) in.readValue(CLASS_LOADER),
                (boolean) in.readValue(CLASS_LOADER),
                in.readDouble(),
                in.readDouble());
    }

}
