/*
 * Pairs one place with a likelihood score and is parcelled through PlaceLikelihoodEntityCreator.
 * As a PlaceLikelihood, it hands out the place and the score as stored.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;

/** What PlaceLikelihoodEntityCreator reads and writes. */
public final class PlaceLikelihoodEntity extends AbstractSafeParcelable implements PlaceLikelihood {
    public static final Parcelable.Creator<PlaceLikelihoodEntity> CREATOR = new PlaceLikelihoodEntityCreator();

    public final PlaceEntity place;
    /**
     * Not checked or normalized here, so any float value is kept as given.
     */
    public final float likelihood;

    public PlaceLikelihoodEntity(PlaceEntity place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceLikelihoodEntityCreator.writeToParcel(this, out, flags);
    }

    @Override
    public Place getPlace() {
        // Returns the stored entity itself, typed as Place, so no copy is made.
        return place;
    }

    @Override
    public float getLikelihood() {
        return likelihood;
    }
}
