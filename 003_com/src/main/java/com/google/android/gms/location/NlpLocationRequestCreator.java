/*
 * Writes NlpLocationRequest in the SafeParcel format with the WorkSource as field 1, and reads it
 * back.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NlpLocationRequestCreator implements Parcelable.Creator<NlpLocationRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(NlpLocationRequest nlpLocationRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match the id that createFromParcel checks for.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, nlpLocationRequest.getWorkSource(), i);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override
    public NlpLocationRequest createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // If the parcel has no field 1, the request gets this empty WorkSource.
        WorkSource workSource = new WorkSource();
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Field ids other than 1 are skipped, so parcels that carry extra fields still decode.
            if (SafeParcelReader.getFieldId(readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                workSource = SafeParcelReader.createParcelable(parcel, readInt, WorkSource.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new NlpLocationRequest(workSource);
    }

    @Override
    public NlpLocationRequest[] newArray(int i) {
        return new NlpLocationRequest[i];
    }
}
