/*
 * Rebuilds the language settings from a parcel by walking the SafeParcel fields up to the end
 * offset given by the header.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Collections;
import java.util.List;

public final class ClientLanguageSettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 never appears, the settings get an empty list instead of null.
        List emptyList = Collections.emptyList();
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Unknown field ids are skipped, and if field 1 occurs twice, the later list wins.
            if (SafeParcelReader.getFieldId(readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                emptyList = SafeParcelReader.createStringList(parcel, readInt);
            }
        }
        // Throws if the read position does not land exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ClientLanguageSettings(emptyList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ClientLanguageSettings[i];
    }
}
