/*
 * Serializes MediationConfigurationParcel in safe-parcel form, with the format string under id 1
 * and the extras Bundle under id 2. It reads the object back by looping over tagged fields until
 * the object's end position.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediationConfigurationParcelCreator implements Parcelable.Creator<MediationConfigurationParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(MediationConfigurationParcel mediationConfigurationParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds(parcel, 1, mediationConfigurationParcel.format);
        SafeParcelWriter.writeBundle$ar$ds(parcel, 2, mediationConfigurationParcel.extras);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public MediationConfigurationParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String format = null;
        Bundle extras = null;
        // Fields may arrive in any order, and a field absent from the parcel leaves its local
        // null, so either constructor argument can be null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readInt);
            if (fieldId == 1) {
                format = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                extras = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        // Throws if reading stopped short of or past the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MediationConfigurationParcel(format, extras);
    }

    @Override // android.os.Parcelable.Creator
    public MediationConfigurationParcel[] newArray(int size) {
        return new MediationConfigurationParcel[size];
    }
}
