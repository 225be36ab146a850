/*
 * Writes a SearchAdRequestParcel as a safe-parcel object holding only field 15, the query, and
 * reads it back by walking field headers until the end position given by the object header.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SearchAdRequestParcelCreator implements Parcelable.Creator<SearchAdRequestParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(SearchAdRequestParcel searchAdRequestParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds(parcel, 15, searchAdRequestParcel.query);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public SearchAdRequestParcel[] newArray(int size) {
        return new SearchAdRequestParcel[size];
    }

    public SearchAdRequestParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String query = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Any field other than 15 is skipped by its encoded size; if 15 appears more than once
            // the last string wins, and if it is absent the query stays null.
            if (SafeParcelReader.getFieldId(readHeader) != 15) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                query = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Confirms the loop stopped exactly at the object's end rather than running past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SearchAdRequestParcel(query);
    }
}
