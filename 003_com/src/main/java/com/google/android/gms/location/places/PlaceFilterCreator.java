/*
 * Converts a PlaceFilter to and from a Parcel in the SafeParcel layout. writeToParcel writes an
 * object header and then four fields: id 1 holds the place types, id 3 the open-now flag, id 4 the
 * user data types and id 6 the place ids. createFromParcel reads fields by id until it reaches the
 * end position recorded in the header and then builds a new PlaceFilter from them.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class PlaceFilterCreator implements Parcelable.Creator<PlaceFilter> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceFilter placeFilter, Parcel parcel, int i) {
        // Passing this header position to finishVariableData after the last field records the
        // object's length, which validateObjectHeader later returns as the reader's end.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerList$ar$ds(parcel, 1, placeFilter.placeTypesList);
        SafeParcelWriter.writeBoolean(parcel, 3, placeFilter.requireOpenNow);
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 4, placeFilter.requestedUserDataTypesList);
        SafeParcelWriter.writeStringList$ar$ds(parcel, 6, placeFilter.placeIdsList);
        SafeParcelWriter.finishVariableData(parcel, headerPosition);
    }

    @Override
    public PlaceFilter createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList placeTypes = null;
        ArrayList userDataTypes = null;
        // A field that is missing from the parcel keeps its default here: null for each list and
        // false for the flag.
        boolean requireOpenNow = false;
        ArrayList placeIds = null;
        // Fields may arrive in any order. Each leading int carries its field id, and an unknown id
        // is skipped so the loop still advances to end.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    placeTypes = SafeParcelReader.createIntegerList(parcel, readInt);
                    break;
                case 3:
                    requireOpenNow = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    userDataTypes = SafeParcelReader.createTypedList(parcel, readInt, UserDataType.CREATOR);
                    break;
                case 6:
                    placeIds = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes place ids before user data types, which is the reverse of the
        // order in which writeToParcel writes those two fields.
        return new PlaceFilter(placeTypes, requireOpenNow, placeIds, userDataTypes);
    }

    @Override
    public PlaceFilter[] newArray(int i) {
        return new PlaceFilter[i];
    }
}
