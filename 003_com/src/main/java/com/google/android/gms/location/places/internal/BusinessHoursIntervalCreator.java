/*
 * Reads and writes a business-hours interval as a SafeParcel object with two int fields, where id
 * 1 holds startTimeSeconds and id 2 holds endTimeSeconds.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BusinessHoursIntervalCreator implements Parcelable.Creator<PlaceOpeningHoursEntity$BusinessHoursInterval> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceOpeningHoursEntity$BusinessHoursInterval parcel, Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, parcel.startTimeSeconds);
        SafeParcelWriter.writeInt(dest, 2, parcel.endTimeSeconds);
        SafeParcelWriter.finishVariableData(dest, header);
    }

    @Override
    public PlaceOpeningHoursEntity$BusinessHoursInterval createFromParcel(Parcel source) {
        // endTime is the parcel position where this object ends, whatever its name suggests; it
        // bounds the loop and the final ensureAtEnd check and has nothing to do with the
        // interval's times.
        int endTime = SafeParcelReader.validateObjectHeader(source);
        // A missing field stays 0, so an object written with no fields decodes as an interval from
        // 0 to 0.
        int startTime = 0;
        int endTimeSeconds = 0;
        while (source.dataPosition() < endTime) {
            int parcel = source.readInt();
            switch (SafeParcelReader.getFieldId(parcel)) {
                case 1:
                    startTime = SafeParcelReader.readInt(source, parcel);
                    break;
                case 2:
                    endTimeSeconds = SafeParcelReader.readInt(source, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields added by a writer do not stop
                    // decoding.
                    SafeParcelReader.skipUnknownField(source, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, endTime);
        return new PlaceOpeningHoursEntity$BusinessHoursInterval(startTime, endTimeSeconds);
    }

    @Override
    public PlaceOpeningHoursEntity$BusinessHoursInterval[] newArray(int size) {
        return new PlaceOpeningHoursEntity$BusinessHoursInterval[size];
    }
}
