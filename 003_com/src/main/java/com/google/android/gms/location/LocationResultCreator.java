/*
 * Converts LocationResult objects to and from the safe-parcel format, where each value is a field
 * tagged with an id inside an object header. writeToParcel stores the location list as field 1.
 * createFromParcel reads fields until the header's end, keeps the last field 1 it sees and skips
 * any other id.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator<LocationResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    public LocationResultCreator() {
    }

    /**
     * The header opened here must be closed by finishVariableData after the last field is written.
     */
    static void writeToParcel(LocationResult locationResult, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 1, locationResult.getLocations());
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public LocationResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // This default list is kept as the result when the parcel holds no field 1.
        List list = LocationResult.DEFAULT_LOCATIONS;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Fields with any other id are skipped, so parcels that carry extra fields still
            // parse.
            if (SafeParcelReader.getFieldId(readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, Location.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LocationResult(list);
    }

    @Override
    public LocationResult[] newArray(int size) {
        return new LocationResult[size];
    }
}
