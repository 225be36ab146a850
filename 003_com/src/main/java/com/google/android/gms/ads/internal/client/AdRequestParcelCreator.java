/*
 * Writes and reads AdRequestParcel in the SafeParcel format, where each field is tagged with a
 * numeric id. writeToParcel writes an object header, then fields with ids 1 through 21, then
 * patches the header with the total length. createFromParcel reads that header to learn where the
 * object ends, then loops over field headers and dispatches on the id. Because of this, fields may
 * arrive in any order, missing ones keep local defaults, and unknown ids are skipped. The id given
 * to each field must be the same in both methods, or values land in the wrong slot.
 */
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Static and package-private. The flags value is forwarded to each nested Parcelable write,
     * namely the search request, the location and the ad data.
     */
    static void writeToParcel(AdRequestParcel obj, Parcel dest, int flags) {
        // The returned position is where the header's size slot sits. finishVariableData uses it
        // at the end to record how many bytes the fields took, so the two calls must enclose every
        // field write.
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        // Ids run in sequence from 1 here to 21 for the content rating. createFromParcel maps each
        // id back to the same field.
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeLong(dest, 2, obj.birthday);
        SafeParcelWriter.writeBundle$ar$ds(dest, 3, obj.extras);
        SafeParcelWriter.writeInt(dest, 4, obj.gender);
        SafeParcelWriter.writeStringList$ar$ds(dest, 5, obj.keywords);
        SafeParcelWriter.writeBoolean(dest, 6, obj.isTestDevice);
        SafeParcelWriter.writeInt(dest, 7, obj.tagForChildDirectedTreatment);
        SafeParcelWriter.writeBoolean(dest, 8, obj.manualImpressionsEnabled);
        SafeParcelWriter.writeString$ar$ds(dest, 9, obj.publisherProvidedId);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 10, obj.searchAdRequestParcel, flags);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 11, obj.location, flags);
        SafeParcelWriter.writeString$ar$ds(dest, 12, obj.contentUrl);
        SafeParcelWriter.writeBundle$ar$ds(dest, 13, obj.networkExtras);
        SafeParcelWriter.writeBundle$ar$ds(dest, 14, obj.customTargeting);
        SafeParcelWriter.writeStringList$ar$ds(dest, 15, obj.categoryExclusions);
        SafeParcelWriter.writeString$ar$ds(dest, 16, obj.requestAgent);
        SafeParcelWriter.writeString$ar$ds(dest, 17, obj.requestPackage);
        SafeParcelWriter.writeBoolean(dest, 18, obj.isDesignedForFamilies);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 19, obj.adDataParcel, flags);
        SafeParcelWriter.writeInt(dest, 20, obj.tagForUnderAgeOfConsent);
        SafeParcelWriter.writeString$ar$ds(dest, 21, obj.maxAdContentRating);
        SafeParcelWriter.finishVariableData(dest, headerPosition);
    }

    @Override // android.os.Parcelable.Creator
    public AdRequestParcel createFromParcel(Parcel parcel) {
        // Returns the data position at which this object's fields end. The loop below stops there,
        // so data after this object in the same Parcel is left unread.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        ArrayList keywords = null;
        String publisherProvidedId = null;
        SearchAdRequestParcel searchAdRequestParcel = null;
        Location location = null;
        String contentUrl = null;
        Bundle networkExtras = null;
        Bundle customTargeting = null;
        ArrayList categoryExclusions = null;
        String requestAgent = null;
        String requestPackage = null;
        AdDataParcel adDataParcel = null;
        String maxAdContentRating = null;
        // Defaults differ from the builder's. A parcel missing field 2, 4, 7 or 20 comes back with
        // 0 there, not -1. For example, a writer that never sends id 20 yields
        // tagForUnderAgeOfConsent 0. Absent object fields stay null rather than becoming empty
        // bundles or lists.
        long birthday = 0;
        int versionCode = 0;
        int gender = 0;
        int tagForChildDirectedTreatment = 0;
        boolean isTestDevice = false;
        boolean manualImpressionsEnabled = false;
        boolean isDesignedForFamilies = false;
        int tagForUnderAgeOfConsent = 0;
        // Each pass consumes one field: a header int, then the payload. The reader method called
        // for that id uses the header to know how much to read.
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header int packs both the field id and size information. getFieldId pulls out
            // the id, while the whole int is passed on to the typed readers.
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    birthday = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, readInt);
                    continue;
                case 4:
                    gender = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 5:
                    keywords = SafeParcelReader.createStringList(parcel, readInt);
                    continue;
                case 6:
                    isTestDevice = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 7:
                    tagForChildDirectedTreatment = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 8:
                    manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 9:
                    publisherProvidedId = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 10:
                    searchAdRequestParcel = SafeParcelReader.createParcelable(parcel, readInt, SearchAdRequestParcel.CREATOR);
                    continue;
                case 11:
                    location = SafeParcelReader.createParcelable(parcel, readInt, Location.CREATOR);
                    continue;
                case 12:
                    contentUrl = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 13:
                    networkExtras = SafeParcelReader.createBundle(parcel, readInt);
                    continue;
                case 14:
                    customTargeting = SafeParcelReader.createBundle(parcel, readInt);
                    continue;
                case 15:
                    categoryExclusions = SafeParcelReader.createStringList(parcel, readInt);
                    continue;
                case 16:
                    requestAgent = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 17:
                    requestPackage = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 18:
                    isDesignedForFamilies = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 19:
                    adDataParcel = SafeParcelReader.createParcelable(parcel, readInt, AdDataParcel.CREATOR);
                    continue;
                case 20:
                    tagForUnderAgeOfConsent = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 21:
                    maxAdContentRating = SafeParcelReader.createString(parcel, readInt);
                    continue;
                default:
                    // Unrecognized ids are skipped by their recorded size rather than rejected.
                    // This lets a parcel carrying extra fields still be read, with those fields
                    // dropped.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the end recorded in the header, so a field whose
        // payload ran past that end is reported instead of silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The version code passed on is whatever field 1 held, or 0 if it was absent. The builder
        // and factory, by contrast, always use 8.
        return new AdRequestParcel(versionCode, birthday, extras, gender, keywords, isTestDevice, tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, searchAdRequestParcel, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, isDesignedForFamilies, adDataParcel, tagForUnderAgeOfConsent, maxAdContentRating);
    }

    @Override // android.os.Parcelable.Creator
    public AdRequestParcel[] newArray(int size) {
        // Required by Parcelable.Creator; the array elements are all null.
        return new AdRequestParcel[size];
    }
}
