/*
 * Rebuilds a HarmfulAppsData by walking the parcel's field headers until the end that
 * validateObjectHeader reports. Each header is dispatched on its field id, ids it does not know
 * are skipped, and the collected values then go to the constructor.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a HarmfulAppsData as it writes itself: package 2, digest 3, category 4. */
final class zzc implements Parcelable.Creator<HarmfulAppsData> {
    @Override
    public HarmfulAppsData createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String apkPackageName = null;
        byte[] apkSha256 = null;
        // A field that is absent keeps its default: a null name, a null digest, and category 0.
        int apkCategory = 0;
        // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    apkPackageName = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    apkSha256 = SafeParcelReader.createByteArray(in, header);
                    break;
                case 4:
                    apkCategory = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when the reads did not end exactly at the declared end, for example when a
        // field's size is wrong.
        SafeParcelReader.ensureAtEnd(in, end);
        return new HarmfulAppsData(apkPackageName, apkSha256, apkCategory);
    }

    @Override
    public HarmfulAppsData[] newArray(int size) {
        return new HarmfulAppsData[size];
    }
}
