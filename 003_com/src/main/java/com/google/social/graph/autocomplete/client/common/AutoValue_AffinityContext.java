/*
 * Carries an affinity context (a nullable Integer version and a double threshold) across an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_AffinityContext extends $AutoValue_AffinityContext implements Parcelable {

    public static final Parcelable.Creator<AutoValue_AffinityContext> CREATOR
            = new Parcelable.Creator<AutoValue_AffinityContext>() {
        @Override
        public AutoValue_AffinityContext createFromParcel(Parcel in) {
            return new AutoValue_AffinityContext(in);
        }
        @Override
        public AutoValue_AffinityContext[] newArray(int size) {
            return new AutoValue_AffinityContext[size];
        }
    };

    AutoValue_AffinityContext(
            Integer affinityVersion,
        double affinityThreshold) {
    super(affinityVersion, affinityThreshold);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte goes before the version: 0 means null and no int follows, 1 means an int
        // follows. For example, version 3 writes byte 1, then int 3, then the threshold.
        dest.writeByte((byte) ((getAffinityVersion() == null) ? 0 : 1));
        if (getAffinityVersion() != null) {
            dest.writeInt(getAffinityVersion());
        }
        dest.writeDouble(getAffinityThreshold());
    }

    AutoValue_AffinityContext(Parcel in) {
        // The byte is read first, so the int is consumed only when the version was present; the
        // threshold is always read last, matching the writer.
        this((in.readByte() == (byte) 1) ? in.readInt() : null, in.readDouble());
    }

}
