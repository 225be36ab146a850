/*
 * Holds one candidate place with its likelihood, a separate hierarchy likelihood and level, and a
 * list of contained place ids. HierarchicalPlaceLikelihoodEntityCreator writes and reads it, and
 * all fields are set once by the constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What HierarchicalPlaceLikelihoodEntityCreator reads and writes. */
public final class HierarchicalPlaceLikelihoodEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HierarchicalPlaceLikelihoodEntity> CREATOR = new HierarchicalPlaceLikelihoodEntityCreator();

    public final PlaceEntity place;
    public final float likelihood;
    public final float hierarchyLikelihood;
    public final int hierarchyLevel;
    /**
     * Stored as the list passed in, so later changes by the caller show through.
     */
    public final ArrayList containedPlaceIds;

    /**
     * No range check is made on either likelihood or on the level.
     */
    public HierarchicalPlaceLikelihoodEntity(PlaceEntity placeEntity, float likelihood, float hierarchyLikelihood, int hierarchyLevel, ArrayList arrayList) {
        this.place = placeEntity;
        this.likelihood = likelihood;
        this.hierarchyLikelihood = hierarchyLikelihood;
        this.hierarchyLevel = hierarchyLevel;
        this.containedPlaceIds = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        HierarchicalPlaceLikelihoodEntityCreator.writeToParcel(this, out, flags);
    }
}
