/*
 * Parcelable request carrying a version code, a request type, an architecture value and two
 * checksum strings. writeToParcel stores them as SafeParcel fields 1 to 5, and
 * ProgramRequestCreator reads the same ids back, so the two classes must agree on each id.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProgramRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProgramRequest> CREATOR = new ProgramRequestCreator();
    public final String bytecodeChecksum;
    public final int requestType;
    public final int versionCode;
    public final String vmChecksum;
    public final int architecture;

    /**
     * Argument order differs from field id order: architecture is the third argument but is
     * written as field 5.
     */
    public ProgramRequest(int versionCode, int requestType, int architecture, String vmChecksum,
            String bytecodeChecksum) {
        this.versionCode = versionCode;
        this.requestType = requestType;
        this.vmChecksum = vmChecksum;
        this.bytecodeChecksum = bytecodeChecksum;
        this.architecture = architecture;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot that finishVariableData fills in at the end,
        // which tells a reader where this object stops.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.requestType);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.vmChecksum);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, this.bytecodeChecksum);
        SafeParcelWriter.writeInt(parcel, 5, this.architecture);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
