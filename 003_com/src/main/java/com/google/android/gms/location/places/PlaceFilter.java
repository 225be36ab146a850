/*
 * Describes which places a request wants: their types, their ids, the user data types asked for,
 * and whether they must be open now. PlaceFilterCreator writes it to a parcel, and CREATOR gives
 * Android the matching reader.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What PlaceFilterCreator reads and writes. */
public final class PlaceFilter extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceFilter> CREATOR = new PlaceFilterCreator();

    /**
     * All three lists are stored as passed, not copied, so later changes a caller makes to them
     * show here.
     */
    public final ArrayList placeTypesList;
    public final boolean requireOpenNow;
    public final ArrayList placeIdsList;
    public final ArrayList requestedUserDataTypesList;

    public PlaceFilter(ArrayList placeTypes, boolean requireOpenNow, ArrayList placeIds, ArrayList userDataTypes) {
        this.placeTypesList = placeTypes;
        this.requireOpenNow = requireOpenNow;
        this.placeIdsList = placeIds;
        this.requestedUserDataTypesList = userDataTypes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing is handed to PlaceFilterCreator, the same class CREATOR uses for reading.
        PlaceFilterCreator.writeToParcel(this, out, flags);
    }
}
