/*
 * Parcelable response holding a version code, raw program bytes and a status code, written as
 * SafeParcel fields 1, 2 and 3 and read back by ProgramResponseCreator.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ProgramResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProgramResponse> CREATOR = new ProgramResponseCreator();
    public final byte[] gassProgramBytes;
    public final int status;
    public final int versionCode;

    public ProgramResponse() {
        // The no-argument form uses version code 1, no program bytes and status 1.
        this(1, null, 1);
    }

    public ProgramResponse(int versionCode, byte[] programBytes, int status) {
        this.versionCode = versionCode;
        // The copy keeps later changes to the caller's array out of this object; a null stays
        // null. The public field still exposes the stored array itself.
        this.gassProgramBytes = programBytes == null ? null : Arrays.copyOf(programBytes, programBytes.length);
        this.status = status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // A null array is passed through to the writer; on reading, an absent field 2 leaves the
        // bytes null.
        SafeParcelWriter.writeByteArray$ar$ds(parcel, 2, this.gassProgramBytes);
        SafeParcelWriter.writeInt(parcel, 3, this.status);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
