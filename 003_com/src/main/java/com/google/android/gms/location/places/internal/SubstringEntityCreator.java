/*
 * Writes and reads AutocompletePredictionEntity$SubstringEntity as a SafeParcel object holding two
 * ints, offset as field 1 and length as field 2, which createFromParcel matches by field id until
 * the end position from the object header.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SubstringEntityCreator implements Parcelable.Creator<AutocompletePredictionEntity$SubstringEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(AutocompletePredictionEntity$SubstringEntity toWrite, Parcel out, int flags) {
        int parcelStartHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, toWrite.offset);
        SafeParcelWriter.writeInt(out, 2, toWrite.length);
        SafeParcelWriter.finishVariableData(out, parcelStartHeader);
    }

    @Override
    public AutocompletePredictionEntity$SubstringEntity createFromParcel(Parcel in) {
        int parcelEndPosition = SafeParcelReader.validateObjectHeader(in);
        // Both ints default to 0, so a parcel missing either field yields 0 for it; one with
        // neither gives a substring at offset 0 with length 0.
        int offset = 0;
        int length = 0;
        while (in.dataPosition() < parcelEndPosition) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    offset = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    length = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so this reader still
                    // parses parcels that add fields.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, parcelEndPosition);
        return new AutocompletePredictionEntity$SubstringEntity(offset, length);
    }

    @Override
    public AutocompletePredictionEntity$SubstringEntity[] newArray(int size) {
        return new AutocompletePredictionEntity$SubstringEntity[size];
    }
}
