/*
 * Immutable pairing of a place with a likelihood score, exposed through the NearbyLikelihood
 * interface. Parcelling goes through NearbyLikelihoodEntityCreator. toContentValues flattens the
 * entity by adding one score column to the place's own columns. Equality, hashing and toString all
 * use both fields.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects$ToStringHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.NearbyLikelihood;
import com.google.android.gms.location.places.Place;

import java.util.ArrayList;
import java.util.Arrays;

public class NearbyLikelihoodEntity extends AbstractSafeParcelable implements NearbyLikelihood {
    public static final Parcelable.Creator<NearbyLikelihoodEntity> CREATOR = new NearbyLikelihoodEntityCreator();
    final PlaceEntity place;
    final float likelihood;

    public NearbyLikelihoodEntity(PlaceEntity placeEntity, float likelihood) {
        this.place = placeEntity;
        this.likelihood = likelihood;
    }

    /**
     * Unlike the constructor, this checks that the place is non-null. toContentValues and equals
     * call methods on place directly.
     */
    public static NearbyLikelihoodEntity create(PlaceEntity placeEntity, float likelihood) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(placeEntity);
        return new NearbyLikelihoodEntity(placeEntity, likelihood);
    }

    /**
     * Always true; there is no backing buffer whose validity could lapse.
     */
    public boolean isDataValid() {
        return true;
    }

    /**
     * Builds on the place's column set and adds the score under "place_likelihood", so callers get
     * one flat row per entity.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = this.place.toContentValues();
        contentValues.put("place_likelihood", Float.valueOf(this.likelihood));
        return contentValues;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        NearbyLikelihoodEntityCreator.writeToParcel(this, parcel, flags);
    }

    @Override // com.google.android.gms.location.places.NearbyLikelihood
    public float getLikelihood() {
        return this.likelihood;
    }

    @Override // com.google.android.gms.location.places.NearbyLikelihood
    public Place getPlace() {
        return this.place;
    }

    /**
     * Both fields are final, so the instance itself already serves as the frozen copy.
     */
    @Override
    public NearbyLikelihood freeze() {
        return this;
    }

    /**
     * Hashes the same two fields that equals compares, so equal entities hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.place, Float.valueOf(this.likelihood)});
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyLikelihoodEntity)) {
            return false;
        }
        NearbyLikelihoodEntity nearbyLikelihoodEntity = (NearbyLikelihoodEntity) obj;
        // Floats compare exactly with ==, so 0.5f matches 0.5f but not 0.50001f. A NaN likelihood
        // never equals another entity's NaN, and such an entity matches only itself through the
        // identity check above.
        return this.place.equals(nearbyLikelihoodEntity.place) && this.likelihood == nearbyLikelihoodEntity.likelihood;
    }

    /**
     * Renders the place under the label "nearby place", then the likelihood.
     */
    public String toString() {
        ArrayList arrayList = new ArrayList();
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("nearby place", this.place, arrayList);
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("likelihood", Float.valueOf(this.likelihood), arrayList);
        return Objects$ToStringHelper.toString$ar$objectUnboxing(arrayList, this);
    }
}
