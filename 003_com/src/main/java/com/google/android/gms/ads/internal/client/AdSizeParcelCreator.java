/*
 * Serializes AdSizeParcel to and from a Parcel in the safe-parcel layout, where each field is
 * written under a numeric id inside an object header. Reading walks the fields by id until the
 * header's end position. The ids 2 to 15 used in writeToParcel must match the cases in
 * createFromParcel, and nested supported sizes are read back through AdSizeParcel.CREATOR.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdSizeParcelCreator implements Parcelable.Creator<AdSizeParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Called from AdSizeParcel.writeToParcel. Every field write must sit between beginObjectHeader
     * and finishVariableData, which completes the header begun at the returned position.
     */
    static void writeToParcel(AdSizeParcel adSizeParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds(parcel, 2, adSizeParcel.formatString);
        SafeParcelWriter.writeInt(parcel, 3, adSizeParcel.height);
        SafeParcelWriter.writeInt(parcel, 4, adSizeParcel.heightPixels);
        SafeParcelWriter.writeBoolean(parcel, 5, adSizeParcel.isInterstitial);
        SafeParcelWriter.writeInt(parcel, 6, adSizeParcel.width);
        SafeParcelWriter.writeInt(parcel, 7, adSizeParcel.widthPixels);
        // Nested sizes go out as a typed array under id 8 and come back through
        // AdSizeParcel.CREATOR, so each entry is serialized by this same code.
        SafeParcelWriter.writeTypedArray$ar$ds(parcel, 8, adSizeParcel.supportedAdSizes, flags);
        SafeParcelWriter.writeBoolean(parcel, 9, adSizeParcel.isNative);
        SafeParcelWriter.writeBoolean(parcel, 10, adSizeParcel.isFluid);
        SafeParcelWriter.writeBoolean(parcel, 11, adSizeParcel.isNativeExpress);
        SafeParcelWriter.writeBoolean(parcel, 12, adSizeParcel.isInvalidAdSize);
        SafeParcelWriter.writeBoolean(parcel, 13, adSizeParcel.isAppOpenAd);
        SafeParcelWriter.writeBoolean(parcel, 14, adSizeParcel.isAnchoredAdaptive);
        SafeParcelWriter.writeBoolean(parcel, 15, adSizeParcel.isInlineAdaptive);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override
    public AdSizeParcel createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below reads fields until it
        // reaches that position.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain whenever a field id is absent from the parcel, so a missing id 15
        // leaves isInlineAdaptive false.
        String formatString = null;
        AdSizeParcel[] supportedAdSizes = null;
        boolean isInlineAdaptive = false;
        int height = 0;
        int heightPixels = 0;
        boolean isInterstitial = false;
        int width = 0;
        int widthPixels = 0;
        boolean isNative = false;
        boolean isFluid = false;
        boolean isNativeExpress = false;
        boolean isInvalidAdSize = false;
        boolean isAppOpenAd = false;
        boolean isAnchoredAdaptive = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            // This header int carries the field id, which picks the case; each reader also
            // receives it in order to consume that field's payload.
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    formatString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    heightPixels = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    isInterstitial = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    widthPixels = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    supportedAdSizes = SafeParcelReader.createTypedArray(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 9:
                    isNative = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    isFluid = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    isNativeExpress = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    isInvalidAdSize = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    isAppOpenAd = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 14:
                    isAnchoredAdaptive = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    isInlineAdaptive = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids outside 2 to 15 are skipped rather than rejected, so extra fields in the
                    // data do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading finished exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Uses the full constructor, so a parcelled isInvalidAdSize survives, unlike with the copy
        // constructor.
        return new AdSizeParcel(formatString, height, heightPixels, isInterstitial, width, widthPixels, supportedAdSizes, isNative, isFluid, isNativeExpress, isInvalidAdSize, isAppOpenAd, isAnchoredAdaptive, isInlineAdaptive);
    }

    @Override
    public AdSizeParcel[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
