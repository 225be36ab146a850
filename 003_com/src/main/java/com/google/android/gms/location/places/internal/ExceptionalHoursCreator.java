/*
 * Encodes an exceptional-hours entry as a SafeParcel object. Ids 1 to 6 carry the start year,
 * month and day and the end year, month and day, and id 7 carries a list of business-hours
 * intervals decoded with that type's CREATOR. createFromParcel matches fields by id, so the
 * writer's ids fix the reader's cases.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class ExceptionalHoursCreator implements Parcelable.Creator<PlaceOpeningHoursEntity$ExceptionalHours> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceOpeningHoursEntity$ExceptionalHours parcel, Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, parcel.startYear);
        SafeParcelWriter.writeInt(dest, 2, parcel.startMonth);
        SafeParcelWriter.writeInt(dest, 3, parcel.startDay);
        SafeParcelWriter.writeInt(dest, 4, parcel.endYear);
        SafeParcelWriter.writeInt(dest, 5, parcel.endMonth);
        SafeParcelWriter.writeInt(dest, 6, parcel.endDay);
        SafeParcelWriter.writeTypedList$ar$ds(dest, 7, parcel.hours);
        SafeParcelWriter.finishVariableData(dest, header);
    }

    @Override
    public PlaceOpeningHoursEntity$ExceptionalHours createFromParcel(Parcel source) {
        // endTime is the parcel position where this object's fields end; the loop and ensureAtEnd
        // use it, and it is not one of the decoded values.
        int endTime = SafeParcelReader.validateObjectHeader(source);
        // The local names below do not follow the written fields. What decides the result is that
        // the values read for ids 1 through 6 are passed to the constructor in that same id order,
        // followed by the id 7 list.
        int endTimeSeconds = 0;
        // Any missing int field stays 0, and a missing hours list stays null.
        ArrayList hours = null;
        int startMonth = 0;
        int endMonth = 0;
        int startDay = 0;
        int endDay = 0;
        int startYear = 0;
        while (source.dataPosition() < endTime) {
            int parcel = source.readInt();
            switch (SafeParcelReader.getFieldId(parcel)) {
                case 1:
                    endMonth = SafeParcelReader.readInt(source, parcel);
                    break;
                case 2:
                    startMonth = SafeParcelReader.readInt(source, parcel);
                    break;
                case 3:
                    startDay = SafeParcelReader.readInt(source, parcel);
                    break;
                case 4:
                    endTimeSeconds = SafeParcelReader.readInt(source, parcel);
                    break;
                case 5:
                    endDay = SafeParcelReader.readInt(source, parcel);
                    break;
                case 6:
                    startYear = SafeParcelReader.readInt(source, parcel);
                    break;
                case 7:
                    hours = SafeParcelReader.createTypedList(source, parcel, PlaceOpeningHoursEntity$BusinessHoursInterval.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped instead of failing the read.
                    SafeParcelReader.skipUnknownField(source, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, endTime);
        return new PlaceOpeningHoursEntity$ExceptionalHours(endMonth, startMonth, startDay, endTimeSeconds, endDay, startYear, hours);
    }

    @Override
    public PlaceOpeningHoursEntity$ExceptionalHours[] newArray(int size) {
        return new PlaceOpeningHoursEntity$ExceptionalHours[size];
    }
}
