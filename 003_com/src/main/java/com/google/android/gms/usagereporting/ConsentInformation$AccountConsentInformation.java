/*
 * Carries one account's consent as a string, a byte array and an integer list, written as a
 * safe-parcel object under field ids 1 to 3. CREATOR reads it back, so the ids here must match the
 * ones it reads.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What AccountConsentInformationCreator reads and writes. */
public final class ConsentInformation$AccountConsentInformation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentInformation$AccountConsentInformation> CREATOR = new AccountConsentInformationCreator();

    public final String stringField;
    public final byte[] bytesField;
    public final ArrayList integerListField;

    public ConsentInformation$AccountConsentInformation(String stringField, byte[] bytesField, ArrayList integerListField) {
        this.stringField = stringField;
        this.bytesField = bytesField;
        this.integerListField = integerListField;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header goes first and its returned position is kept, so that finishVariableData can
        // fill in the object's size once every field is written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 1, stringField);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, bytesField);
        SafeParcelWriter.writeIntegerList$ar$ds(out, 3, integerListField);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
