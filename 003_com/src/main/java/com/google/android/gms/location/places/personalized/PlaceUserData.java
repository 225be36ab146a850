/*
 * Carries one account's aliases for one place as a safe parcel; writeToParcel and CREATOR both
 * hand off to PlaceUserDataCreator, which holds the field layout.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What PlaceUserDataCreator reads and writes. */
public final class PlaceUserData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceUserData> CREATOR = new PlaceUserDataCreator();

    public final String userAccountName;
    public final String placeId;
    /**
     * The getter returns this same list, so a caller's changes to it show in this object.
     */
    public final ArrayList placeAliases;

    /**
     * Stores the arguments as given; none is checked for null.
     */
    public PlaceUserData(String userAccountName, String placeId, ArrayList placeAliases) {
        this.userAccountName = userAccountName;
        this.placeId = placeId;
        this.placeAliases = placeAliases;
    }

    public String getUserAccountName() {
        return userAccountName;
    }

    public String getPlaceId() {
        return placeId;
    }

    public ArrayList getPlaceAliases() {
        return placeAliases;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceUserDataCreator.writeToParcel(this, out, flags);
    }
}
