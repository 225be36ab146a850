/*
 * Serializes and rebuilds a RewardedVideoAdRequestParcel as tagged fields in the SafeParcel
 * format. writeToParcel writes field 2 (the ad request) and field 3 (the ad unit id) inside one
 * object header. createFromParcel reads fields until the end offset taken from that header. A
 * field that never appears stays null when the parcel is built.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RewardedVideoAdRequestParcelCreator implements Parcelable.Creator<RewardedVideoAdRequestParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RewardedVideoAdRequestParcel value, Parcel dest, int flags) {
        // The start position is kept so finishVariableData can go back and fill in the object's
        // total length once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 2, value.adRequest, flags);
        SafeParcelWriter.writeString$ar$ds(dest, 3, value.adUnitId);
        SafeParcelWriter.finishVariableData(dest, start);
    }

    @Override // android.os.Parcelable.Creator
    public RewardedVideoAdRequestParcel createFromParcel(Parcel source) {
        String adUnitId = null;
        AdRequestParcel adRequest = null;
        // validateObjectHeader returns the offset where this object's data ends, and the loop
        // reads field headers only up to that point.
        int end = SafeParcelReader.validateObjectHeader(source);
        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    adRequest = SafeParcelReader.createParcelable(source, header, AdRequestParcel.CREATOR);
                    break;
                case 3:
                    adUnitId = SafeParcelReader.createString(source, header);
                    break;
                default:
                    // An unknown field id is skipped using the size stored in its header, so a
                    // parcel that carries extra fields still parses.
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // This checks that reading stopped exactly at the header's end offset, which guards
        // against a field overrunning the object.
        SafeParcelReader.ensureAtEnd(source, end);
        return new RewardedVideoAdRequestParcel(adRequest, adUnitId);
    }

    @Override // android.os.Parcelable.Creator
    public RewardedVideoAdRequestParcel[] newArray(int size) {
        return new RewardedVideoAdRequestParcel[size];
    }
}
