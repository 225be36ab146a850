/*
 * Writes and reads ServerSideVerificationOptionsParcel in the safe-parcel layout: a header, then
 * the user id as field 1 and the custom data as field 2. The reader walks field headers up to the
 * object's end, keeps the two known ids, skips any others and leaves missing fields null.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ServerSideVerificationOptionsParcelCreator implements Parcelable.Creator<ServerSideVerificationOptionsParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * The flags argument is accepted but not used, since both fields are plain strings.
     */
    static void writeToParcel(ServerSideVerificationOptionsParcel serverSideVerificationOptionsParcel, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match those checked in createFromParcel; swapping them would
        // exchange user id and custom data.
        SafeParcelWriter.writeString$ar$ds(parcel, 1, serverSideVerificationOptionsParcel.userId);
        SafeParcelWriter.writeString$ar$ds(parcel, 2, serverSideVerificationOptionsParcel.customData);
        // Closes the object so the reader knows where it ends.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public ServerSideVerificationOptionsParcel createFromParcel(Parcel parcel) {
        // The returned value is used as the end position that bounds the field loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String userId = null;
        String customData = null;
        // Fields may appear in any order; a field id repeated in the parcel simply overwrites the
        // earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                userId = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                customData = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end before the instance is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ServerSideVerificationOptionsParcel(userId, customData);
    }

    public ServerSideVerificationOptionsParcel[] newArray(int i) {
        // The array is created at the requested size with every slot null.
        return new ServerSideVerificationOptionsParcel[i];
    }
}
