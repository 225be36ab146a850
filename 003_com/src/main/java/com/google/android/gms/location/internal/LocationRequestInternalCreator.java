/*
 * Turns a LocationRequestInternal into a parcel and back, carrying only its LocationRequest as
 * field 1. The reader ignores every other field number. It rebuilds the object around the request
 * and gives every other constructor argument a fixed value.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

/** Writes and reads a LocationRequestInternal: field 1 holds its whole LocationRequest. */
public final class LocationRequestInternalCreator implements Parcelable.Creator<LocationRequestInternal> {
    static void writeToParcel(LocationRequestInternal request, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Only the request is written, so the object's other state does not cross the parcel.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, request.locationRequest, flags);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public LocationRequestInternal createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 1 is absent, and the object is then built with a null request.
        LocationRequest request = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) == 1) {
                request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Each argument after the request is fixed: null, four false flags, null and
        // Long.MAX_VALUE, whatever the sender held.
        return new LocationRequestInternal(request, null, false, false, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public LocationRequestInternal[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
