/*
 * Rebuilds a CallerInfo from a safe parcel: the object header gives the end position, and each
 * field header is then read and dispatched on its id until that end is reached.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.mdisync.CallerInfo;

/** Reads a CallerInfo as its writeToParcel writes it. */
public final class CallerInfoCreator implements Parcelable.Creator<CallerInfo> {
    @Override
    public CallerInfo createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String instanceId = null;
        // Fields absent from the parcel keep these defaults: a null instance id and version 0.
        long callerVersion = 0L;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    instanceId = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    callerVersion = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new CallerInfo(instanceId, callerVersion);
    }

    @Override
    public CallerInfo[] newArray(int size) {
        return new CallerInfo[size];
    }
}
