/*
 * Holds extended place details (types, phone number, website, rating and price level) as an
 * immutable parcelable value whose getters return the stored fields unchanged.
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.Place$ExtendedDetails;

import java.util.Collections;
import java.util.List;

public class PlaceExtendedDetailsEntity extends AbstractSafeParcelable implements Place$ExtendedDetails {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from parcels written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<PlaceExtendedDetailsEntity> CREATOR = new PlaceExtendedDetailsEntityCreator();
    private final List<Integer> placeTypes;
    private final String phoneNumber;
    private final float rating;
    private final int priceLevel;
    private final Uri websiteUri;

    public PlaceExtendedDetailsEntity(List<Integer> types, String number, Uri website, float rating, int prices) {
        // Wraps rather than copies: later changes to the caller's list show through getPlaceTypes,
        // callers of the getter cannot modify it, and a null list throws NullPointerException
        // here.
        this.placeTypes = Collections.unmodifiableList(types);
        this.phoneNumber = number;
        this.websiteUri = website;
        this.rating = rating;
        this.priceLevel = prices;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Writing is delegated to the creator class, which holds the field layout.
        PlaceExtendedDetailsEntityCreator.writeToParcel(this, out, i);
    }

    @Override
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public List<Integer> getPlaceTypes() {
        return this.placeTypes;
    }

    @Override
    public int getPriceLevel() {
        return this.priceLevel;
    }

    @Override
    public float getRating() {
        return this.rating;
    }

    @Override
    public Uri getWebsiteUri() {
        return this.websiteUri;
    }
}
