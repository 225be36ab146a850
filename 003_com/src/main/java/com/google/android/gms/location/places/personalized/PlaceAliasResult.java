/*
 * Pairs the Status of a deprecated place-alias request with the PlaceUserData it returned, both
 * set once in the constructor. Serialization goes through the static writeToParcel of
 * PlaceAliasResultCreator, and CREATOR is an instance of that same class.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public class PlaceAliasResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<PlaceAliasResult> CREATOR = new PlaceAliasResultCreator();
    /**
     * This field is package-private rather than private, so other classes in this package can read
     * it directly as well as through getPlaceUserData.
     */
    final PlaceUserData placeUserData;
    private final Status status;

    public PlaceAliasResult(Status status, PlaceUserData placeUserData) {
        this.status = status;
        this.placeUserData = placeUserData;
    }

    public PlaceUserData getPlaceUserData() {
        return this.placeUserData;
    }

    public Status getStatus() {
        return this.status;
    }

    public void writeToParcel(Parcel parcel, int i) {
        PlaceAliasResultCreator.writeToParcel(this, parcel, i);
    }
}
