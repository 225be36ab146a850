/*
 * Serializes HierarchicalPlaceLikelihoodEntity to and from the SafeParcel format. writeToParcel
 * writes a length header, then five tagged fields with ids 1 to 5, and patches the length at the
 * end. createFromParcel reads tagged fields until that length is used up. The reader dispatches on
 * field id rather than position, so the ids, not the write order, are what both methods must agree
 * on.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class HierarchicalPlaceLikelihoodEntityCreator implements Parcelable.Creator<HierarchicalPlaceLikelihoodEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Each field id pairs with a case in createFromParcel, so renumbering a field here without
     * changing the reader puts its value in the wrong field or drops it.
     */
    static void writeToParcel(HierarchicalPlaceLikelihoodEntity hierarchicalPlaceLikelihoodEntity, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, hierarchicalPlaceLikelihoodEntity.place, flags);
        SafeParcelWriter.writeFloat(parcel, 2, hierarchicalPlaceLikelihoodEntity.likelihood);
        SafeParcelWriter.writeFloat(parcel, 3, hierarchicalPlaceLikelihoodEntity.hierarchyLikelihood);
        SafeParcelWriter.writeInt(parcel, 4, hierarchicalPlaceLikelihoodEntity.hierarchyLevel);
        SafeParcelWriter.writeStringList$ar$ds(parcel, 5, hierarchicalPlaceLikelihoodEntity.containedPlaceIds);
        // Back-fills the size slot reserved by beginObjectHeader; createFromParcel's loop uses
        // this size as its end bound.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public HierarchicalPlaceLikelihoodEntity createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its default here: a null place and id list,
        // level 0 and likelihoods 0.0f.
        PlaceEntity placeEntity = null;
        ArrayList arrayList = null;
        int hierarchyLevel = 0;
        float likelihood = 0.0f;
        float hierarchyLikelihood = 0.0f;
        // validateObjectHeader returns the end position of this object. Each pass reads one header
        // int that carries a field id, and a header with id 4 routes to readInt.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    placeEntity = SafeParcelReader.createParcelable(parcel, readInt, PlaceEntity.CREATOR);
                    break;
                case 2:
                    likelihood = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 3:
                    hierarchyLikelihood = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    hierarchyLevel = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                default:
                    // Ids other than 1 to 5 are stepped over using the size in their header, so
                    // parcels that carry extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms reading stopped exactly at the object's end rather than past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new HierarchicalPlaceLikelihoodEntity(placeEntity, likelihood, hierarchyLikelihood, hierarchyLevel, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public HierarchicalPlaceLikelihoodEntity[] newArray(int size) {
        return new HierarchicalPlaceLikelihoodEntity[size];
    }
}
