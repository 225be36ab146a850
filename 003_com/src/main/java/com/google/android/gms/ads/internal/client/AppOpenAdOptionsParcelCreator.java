/*
 * Writes and reads AppOpenAdOptionsParcel in the safe-parcel layout, with the orientation as its
 * only field, under id 2.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AppOpenAdOptionsParcelCreator implements Parcelable.Creator<AppOpenAdOptionsParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(AppOpenAdOptionsParcel appOpenAdOptionsParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, appOpenAdOptionsParcel.orientation);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override
    public AppOpenAdOptionsParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int orientation = 0;
        // Walks the field headers up to the object's end. Any id other than 2 is skipped, so a
        // parcel without field 2 yields orientation 0.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if (SafeParcelReader.getFieldId(readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                orientation = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end before building the result.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AppOpenAdOptionsParcel(orientation);
    }

    @Override
    public AppOpenAdOptionsParcel[] newArray(int size) {
        return new AppOpenAdOptionsParcel[size];
    }
}
