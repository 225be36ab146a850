/*
 * Encodes a VideoOptionsParcel as a safe-parcel object with startMuted in field 2,
 * customControlsRequested in field 3 and clickToExpandRequested in field 4, and decodes it by
 * walking field headers up to the end position taken from the object header.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class VideoOptionsParcelCreator implements Parcelable.Creator<VideoOptionsParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(VideoOptionsParcel videoOptionsParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, videoOptionsParcel.startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, videoOptionsParcel.customControlsRequested);
        SafeParcelWriter.writeBoolean(parcel, 4, videoOptionsParcel.clickToExpandRequested);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public VideoOptionsParcel[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }

    public VideoOptionsParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each flag defaults to false, so a parcel that holds only field 2 set to true comes back
        // as true, false, false.
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                startMuted = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId == 3) {
                customControlsRequested = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                clickToExpandRequested = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
    }
}
