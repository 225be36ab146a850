/*
 * Writes and reads AdDataParcel in the safe-parcel format, where each field carries a numeric id.
 * writeToParcel emits ids 1 and 2 inside one object header. createFromParcel walks the fields by
 * id until it reaches the recorded end, so the fields can arrive in any order.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdDataParcelCreator implements Parcelable.Creator<AdDataParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(AdDataParcel adDataParcel, Parcel out, int flags) {
        // The header is opened first and closed by finishVariableData, which records the total
        // length the reader later uses as its end position.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 1, adDataParcel.adResponse);
        SafeParcelWriter.writeString$ar$ds(out, 2, adDataParcel.signalsJson);
        SafeParcelWriter.finishVariableData(out, begin);
    }

    public AdDataParcel createFromParcel(Parcel parcel) {
        int length = SafeParcelReader.validateObjectHeader(parcel);
        String adResponse = null;
        String signalsJson = null;
        // The loop stops at the end position returned by validateObjectHeader. If a parcel carries
        // only field 1, the loop ends and signalsJson stays null.
        while (parcel.dataPosition() < length) {
            int id = parcel.readInt();
            switch (SafeParcelReader.getFieldId(id)) {
                case 1:
                    adResponse = SafeParcelReader.createString(parcel, id);
                    continue;
                case 2:
                    signalsJson = SafeParcelReader.createString(parcel, id);
                    continue;
                default:
                    // Unknown ids are skipped by their encoded size rather than failing, so a
                    // parcel with extra fields still yields the two known strings.
                    SafeParcelReader.skipUnknownField(parcel, id);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the recorded end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new AdDataParcel(adResponse, signalsJson);
    }

    public AdDataParcel[] newArray(int size) {
        return new AdDataParcel[size];
    }
}
