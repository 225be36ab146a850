/*
 * Serializes a LocationSettingsRequest as a SafeParcel object and rebuilds it. writeToParcel opens
 * a header, writes three tagged fields and closes the header with finishVariableData.
 * createFromParcel walks the tagged fields up to the recorded end, keeps the values it knows and
 * passes them to the LocationSettingsRequest constructor.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** Writes and reads a LocationSettingsRequest: 1 the location requests, 2 alwaysShow, 3 needBle. */
public final class LocationSettingsRequestCreator implements Parcelable.Creator<LocationSettingsRequest> {
    static void writeToParcel(LocationSettingsRequest request, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 1, request.getLocationRequests());
        SafeParcelWriter.writeBoolean(parcel, 2, request.alwaysShow());
        SafeParcelWriter.writeBoolean(parcel, 3, request.needBle());
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public LocationSettingsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel are no request list (null) and both flags
        // false.
        List<LocationRequest> requests = null;
        boolean alwaysShow = false;
        boolean needBle = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields are matched by id, not position, so they may arrive in any order; unknown ids
            // are skipped instead of failing the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    alwaysShow = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    needBle = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, alwaysShow, needBle);
    }

    @Override
    public LocationSettingsRequest[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
