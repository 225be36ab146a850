/*
 * Rebuilds a SafeBrowsingData by reading field headers until the object's end and dispatching on
 * each field id. It then passes the text and the data holder to the constructor; unknown ids are
 * skipped, so extra fields from a sender do not break reading.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a SafeBrowsingData as it writes itself: text under id 2, its data holder under id 3. */
final class zzh implements Parcelable.Creator<SafeBrowsingData> {
    @Override
    public SafeBrowsingData createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        // Either value stays null if its field is missing from the parcel.
        DataHolder dataHolder = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    text = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    // The data holder is read as a nested safe-parcel through DataHolder.CREATOR,
                    // using the size in its header.
                    dataHolder = SafeParcelReader.createParcelable(in, header, DataHolder.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SafeBrowsingData(text, dataHolder);
    }

    @Override
    public SafeBrowsingData[] newArray(int size) {
        return new SafeBrowsingData[size];
    }
}
