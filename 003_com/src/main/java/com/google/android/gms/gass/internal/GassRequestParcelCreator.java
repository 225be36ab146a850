/*
 * Rebuilds a GassRequestParcel from a Parcel by reading tagged safe-parcel fields until the end
 * offset found in the object header. Each field header carries an id: 1 is the version code, 2 the
 * package name and 3 the package version code.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GassRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a missing id 2 or 3 yields a null
        // string.
        int versionCode = 0;
        String packageName = null;
        String packageVersionCode = null;
        // The header's end position bounds the loop, so fields of any following object are never
        // consumed.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    packageVersionCode = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so a writer that adds
                    // fields does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped at a position other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GassRequestParcel(versionCode, packageName, packageVersionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GassRequestParcel[size];
    }
}
