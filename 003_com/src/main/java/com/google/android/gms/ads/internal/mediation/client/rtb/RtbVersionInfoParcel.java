/*
 * Holds a three-part version number (major, minor and micro) as an immutable safe parcel. Writing
 * it is delegated to RtbVersionInfoParcelCreator, which CREATOR also uses to read it back.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** What RtbVersionInfoParcelCreator reads and writes. */
public final class RtbVersionInfoParcel extends AbstractSafeParcelable {
    /**
     * CREATOR is the Parcelable hook Android uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RtbVersionInfoParcel> CREATOR = new RtbVersionInfoParcelCreator();

    public final int major;
    public final int minor;
    public final int micro;

    public RtbVersionInfoParcel(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel layout lives in the creator, so a new field needs a matching change there.
        RtbVersionInfoParcelCreator.writeToParcel(this, out, flags);
    }
}
