/*
 * Writes InstreamAdConfigurationParcel as a safe-parcel object: video ratio, tag URL and media
 * ratio under ids 1 to 3, and the version code under id 1000. It rebuilds the object by reading
 * tagged fields until the object's end position.
 */
package com.google.android.gms.ads.internal.instream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class InstreamAdConfigurationParcelCreator implements Parcelable.Creator<InstreamAdConfigurationParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(InstreamAdConfigurationParcel instreamAdConfigurationParcel, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, instreamAdConfigurationParcel.videoAspectRatio);
        SafeParcelWriter.writeString$ar$ds(parcel, 2, instreamAdConfigurationParcel.adTagUrl);
        SafeParcelWriter.writeInt(parcel, 3, instreamAdConfigurationParcel.mediaAspectRatio);
        SafeParcelWriter.writeInt(parcel, 1000, instreamAdConfigurationParcel.versionCode);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public InstreamAdConfigurationParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String adTagUrl = null;
        int mediaAspectRatio = 0;
        int videoAspectRatio = 0;
        int versionCode = 0;
        // Fields are matched by id, not by position. A missing int stays 0, which makes
        // getVideoAspectRatioAsString log an error and return "l". A missing URL stays null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readInt);
            if (fieldId == 1) {
                videoAspectRatio = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                adTagUrl = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 3) {
                mediaAspectRatio = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 1000) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if the read position does not match the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order is version, video ratio, URL, media ratio, which matches the
        // four-argument constructor rather than the write order.
        return new InstreamAdConfigurationParcel(versionCode, videoAspectRatio, adTagUrl, mediaAspectRatio);
    }

    @Override // android.os.Parcelable.Creator
    public InstreamAdConfigurationParcel[] newArray(int size) {
        return new InstreamAdConfigurationParcel[size];
    }
}
