/*
 * A place id with its list of aliases, parcelled through AliasedPlaceCreator; both getters return
 * the stored fields.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What AliasedPlaceCreator reads and writes. */
public final class AliasedPlace extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AliasedPlace> CREATOR = new AliasedPlaceCreator();

    public final String placeId;
    public final ArrayList placeAliases;

    public AliasedPlace(String placeId, ArrayList placeAliases) {
        this.placeId = placeId;
        this.placeAliases = placeAliases;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this object.
     */
    public ArrayList getPlaceAliases() {
        return placeAliases;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AliasedPlaceCreator.writeToParcel(this, out, flags);
    }
}
