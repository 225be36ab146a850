/*
 * Reads and writes LocationSettingsResult in safe-parcel form, with the status as field 1 and the
 * states as field 2. The writer emits both fields in that order. The reader loops over tagged
 * fields until the header's end, so fields may arrive in any order and unknown ids are skipped.
 * Either member is left null if its field is missing.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsResultCreator implements Parcelable.Creator<LocationSettingsResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    public LocationSettingsResultCreator() {
    }

    static void writeToParcel(LocationSettingsResult locationSettingsResult, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // flags is passed on so that nested parcelables see the same write flags.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, locationSettingsResult.getStatus(), flags);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, locationSettingsResult.getLocationSettingsStates(), flags);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public LocationSettingsResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both start as null, so a missing field yields a null member in the result.
        LocationSettingsStates locationSettingsStates = null;
        Status status = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the id is extracted here, but readInt is passed on whole because the readers
            // need it to find the field's extent.
            int fieldId = SafeParcelReader.getFieldId(readInt);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    locationSettingsStates = SafeParcelReader.createParcelable(parcel, readInt, LocationSettingsStates.CREATOR);
                }
            } else {
                status = SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        // Throws if the loop did not end exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public LocationSettingsResult[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
