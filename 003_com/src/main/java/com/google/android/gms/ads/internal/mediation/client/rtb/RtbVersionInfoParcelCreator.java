/*
 * Turns an RtbVersionInfoParcel's major, minor and micro numbers into a SafeParcel object and
 * back. writeToParcel emits them as fields 1, 2 and 3, and createFromParcel reads those same ids
 * in whatever order they arrive. A field id outside that set is skipped, and any of the three that
 * is absent stays 0, so a parcel holding only field 1 with value 5 gives version 5.0.0.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RtbVersionInfoParcelCreator implements Parcelable.Creator<RtbVersionInfoParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public RtbVersionInfoParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int micro = 0;
        // validateObjectHeader returns the offset where this object ends, and each pass consumes
        // one field header plus its value, so the loop stops at the object's end rather than the
        // parcel's.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    major = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    minor = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    micro = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new RtbVersionInfoParcel(major, minor, micro);
    }

    @Override
    public RtbVersionInfoParcel[] newArray(int size) {
        return new RtbVersionInfoParcel[size];
    }

    static void writeToParcel(RtbVersionInfoParcel rtbVersionInfoParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids 1, 2 and 3 written here must stay in step with the switch cases in
        // createFromParcel, or values land in the wrong field.
        SafeParcelWriter.writeInt(parcel, 1, rtbVersionInfoParcel.major);
        SafeParcelWriter.writeInt(parcel, 2, rtbVersionInfoParcel.minor);
        SafeParcelWriter.writeInt(parcel, 3, rtbVersionInfoParcel.micro);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
