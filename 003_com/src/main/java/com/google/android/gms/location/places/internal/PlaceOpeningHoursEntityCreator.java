/*
 * Serializes PlaceOpeningHoursEntity as two typed lists in a SafeParcel object, regular hours
 * intervals as field 1 and exceptional hours as field 2, and rebuilds it by reading field headers
 * until the object's end position. Each list element is read through the CREATOR of its own nested
 * type.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class PlaceOpeningHoursEntityCreator implements Parcelable.Creator<PlaceOpeningHoursEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceOpeningHoursEntity toWrite, Parcel out, int flags) {
        int parcelStartHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList$ar$ds(out, 1, toWrite.regularHours);
        SafeParcelWriter.writeTypedList$ar$ds(out, 2, toWrite.exceptionalHours);
        SafeParcelWriter.finishVariableData(out, parcelStartHeader);
    }

    @Override
    public PlaceOpeningHoursEntity createFromParcel(Parcel in) {
        int parcelEndPosition = SafeParcelReader.validateObjectHeader(in);
        // Both lists stay null if their field is absent, so an entity read from a parcel may hold
        // null lists rather than empty ones.
        ArrayList<PlaceOpeningHoursEntity$BusinessHoursInterval> regularHours = null;
        ArrayList<PlaceOpeningHoursEntity$ExceptionalHours> exceptionalHours = null;
        while (in.dataPosition() < parcelEndPosition) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    regularHours = SafeParcelReader.createTypedList(in, header, PlaceOpeningHoursEntity$BusinessHoursInterval.CREATOR);
                    break;
                case 2:
                    exceptionalHours = SafeParcelReader.createTypedList(in, header, PlaceOpeningHoursEntity$ExceptionalHours.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end recorded in the header,
        // which catches a field whose size ran past the object.
        SafeParcelReader.ensureAtEnd(in, parcelEndPosition);
        return new PlaceOpeningHoursEntity(regularHours, exceptionalHours);
    }

    @Override
    public PlaceOpeningHoursEntity[] newArray(int size) {
        return new PlaceOpeningHoursEntity[size];
    }
}
