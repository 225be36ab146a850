/*
 * Holds the outcome of a request for aliased places: a Status paired with a list of AliasedPlace
 * values, both set once in the constructor and read back through getters. Parceling is handed to
 * the static writeToParcel of AliasedPlacesResultCreator, and CREATOR is an instance of that same
 * class.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public class AliasedPlacesResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AliasedPlacesResult> CREATOR = new AliasedPlacesResultCreator();
    private final List<AliasedPlace> aliasedPlaces;
    private final Status status;

    /**
     * The list reference is stored as given, with no copy and no null check, so later changes the
     * caller makes to it show through getAliasedPlaces.
     */
    public AliasedPlacesResult(Status status, List<AliasedPlace> list) {
        this.status = status;
        this.aliasedPlaces = list;
    }

    public List<AliasedPlace> getAliasedPlaces() {
        return this.aliasedPlaces;
    }

    public Status getStatus() {
        return this.status;
    }

    public void writeToParcel(Parcel parcel, int i) {
        AliasedPlacesResultCreator.writeToParcel(this, parcel, i);
    }
}
