/*
 * Converts NearbyLikelihoodEntity to and from a SafeParcel stream: writeToParcel emits the place
 * as field 1 and the likelihood float as field 2 inside one object header, and createFromParcel
 * reads fields back by id until the header's end position. The ids used on both sides must stay in
 * step.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class NearbyLikelihoodEntityCreator implements Parcelable.Creator<NearbyLikelihoodEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(NearbyLikelihoodEntity toWrite, Parcel out, int flags) {
        // Returns the header position; finishVariableData later back-fills the object's size
        // there, so every field write has to sit between these two calls.
        int parcelStartHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable$ar$ds(out, 1, toWrite.place, flags);
        SafeParcelWriter.writeFloat(out, 2, toWrite.likelihood);
        SafeParcelWriter.finishVariableData(out, parcelStartHeader);
    }

    @Override
    public NearbyLikelihoodEntity createFromParcel(Parcel in) {
        int parcelEndPosition = SafeParcelReader.validateObjectHeader(in);
        // Defaults for absent fields: a parcel without field 2 yields likelihood 0.0, and one
        // without field 1 yields a null place.
        float likelihood = 0.0f;
        PlaceEntity place = null;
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
        // Throws if reading stopped anywhere but the recorded end, so a field that overran the
        // object is not accepted.
        SafeParcelReader.ensureAtEnd(in, parcelEndPosition);
        return new NearbyLikelihoodEntity(place, likelihood);
    }

    @Override
    public NearbyLikelihoodEntity[] newArray(int size) {
        return new NearbyLikelihoodEntity[size];
    }
}
