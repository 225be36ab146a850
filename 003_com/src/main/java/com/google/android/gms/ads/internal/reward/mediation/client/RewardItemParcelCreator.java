/*
 * Converts a RewardItemParcel to and from a safe-parcel block that holds its type string under
 * field id 2 and its amount int under field id 3. The writer and the reader must agree on these
 * ids. The reader accepts the fields in any order and skips ids it does not know.
 */
package com.google.android.gms.ads.internal.reward.mediation.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RewardItemParcelCreator implements Parcelable.Creator<RewardItemParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RewardItemParcel rewardItemParcel, Parcel parcel, int flags) {
        // Reserves a size slot that finishVariableData fills in afterwards, so the two calls must
        // stay paired around the field writes.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds(parcel, 2, rewardItemParcel.type);
        SafeParcelWriter.writeInt(parcel, 3, rewardItemParcel.amount);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public RewardItemParcel createFromParcel(Parcel parcel) {
        // Defaults: a field that is absent from the block leaves type null and amount 0.
        String type = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int amount = 0;
        // validateObjectHeader returns the end offset of this block, so the loop stops exactly at
        // the block's end.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    type = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    amount = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Skipping unknown ids lets data with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading ended exactly at the block's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new RewardItemParcel(type, amount);
    }

    @Override // android.os.Parcelable.Creator
    public RewardItemParcel[] newArray(int size) {
        return new RewardItemParcel[size];
    }
}
