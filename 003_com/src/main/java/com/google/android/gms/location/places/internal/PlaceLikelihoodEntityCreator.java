/*
 * Parcels PlaceLikelihoodEntity as a SafeParcel object with the PlaceEntity in field 1 and the
 * likelihood float in field 2. createFromParcel loops over field headers until the end position
 * taken from the object header, keeping the last value seen for each id.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlaceLikelihoodEntityCreator implements Parcelable.Creator<PlaceLikelihoodEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceLikelihoodEntity toWrite, Parcel out, int flags) {
        // The position returned here is where finishVariableData writes the object's size, which
        // the reader turns into its loop bound.
        int parcelStartHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable$ar$ds(out, 1, toWrite.place, flags);
        SafeParcelWriter.writeFloat(out, 2, toWrite.likelihood);
        SafeParcelWriter.finishVariableData(out, parcelStartHeader);
    }

    @Override
    public PlaceLikelihoodEntity createFromParcel(Parcel in) {
        int parcelEndPosition = SafeParcelReader.validateObjectHeader(in);
        // An absent field 1 leaves place null and an absent field 2 leaves likelihood 0.0, and
        // both reach the constructor unchanged.
        float likelihood = 0.0f;
        PlaceEntity place = null;
        // The bound comes from this object's header, so the loop stops at its end even when more
        // data follows in the parcel.
        while (in.dataPosition() < parcelEndPosition) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    place = SafeParcelReader.createParcelable(in, header, PlaceEntity.CREATOR);
                    break;
                case 2:
                    likelihood = SafeParcelReader.readFloat(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, parcelEndPosition);
        return new PlaceLikelihoodEntity(place, likelihood);
    }

    @Override
    public PlaceLikelihoodEntity[] newArray(int size) {
        return new PlaceLikelihoodEntity[size];
    }
}
