/*
 * Serializes a RequestConfigurationParcel as a safe-parcel object with field 1 for the
 * child-directed tag and field 2 for the under-age-of-consent tag, and reads it back by scanning
 * field headers up to the object's end.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RequestConfigurationParcelCreator implements Parcelable.Creator<RequestConfigurationParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RequestConfigurationParcel requestConfigurationParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, requestConfigurationParcel.tagForChildDirectedTreatment);
        SafeParcelWriter.writeInt(parcel, 2, requestConfigurationParcel.tagForUnderAgeOfConsent);
        // Fills in the object length reserved by beginObjectHeader, so a reader knows where this
        // object ends.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public RequestConfigurationParcel[] newArray(int size) {
        return new RequestConfigurationParcel[size];
    }

    public RequestConfigurationParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int tagForChildDirectedTreatment = 0;
        int tagForUnderAgeOfConsent = 0;
        // Fields may come in any order; an id seen twice keeps its last value, ids other than 1
        // and 2 are skipped so extra fields from another writer do not stop the read, and a
        // missing field stays 0.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                tagForChildDirectedTreatment = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                tagForUnderAgeOfConsent = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Confirms the loop stopped exactly at the object's end rather than running past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new RequestConfigurationParcel(tagForChildDirectedTreatment, tagForUnderAgeOfConsent);
    }
}
