/*
 * Carries one upload outcome, a row id, an integer status and an associated row id, through a
 * Parcel in the safe-parcel layout; writeToParcel tags each value with a field id that
 * BatchUploadStatusParcelCreator matches when reading back.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BatchUploadStatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BatchUploadStatusParcel> CREATOR = new BatchUploadStatusParcelCreator();
    public final long rowId;
    public final int status;
    public final long associatedRowId;

    public BatchUploadStatusParcel(long rowId, int status, long associatedRowId) {
        this.rowId = rowId;
        this.status = status;
        this.associatedRowId = associatedRowId;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, which finishVariableData
        // needs later to fill in the total length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.rowId);
        SafeParcelWriter.writeInt(parcel, 2, this.status);
        SafeParcelWriter.writeLong(parcel, 3, this.associatedRowId);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
