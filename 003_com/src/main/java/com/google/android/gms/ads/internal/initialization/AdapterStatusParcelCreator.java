/*
 * Converts AdapterStatusParcel to and from safe-parcel form. writeToParcel emits an object header
 * and then tagged fields 1 to 4, and createFromParcel reads tagged fields until the header's end
 * position. The ids on both sides must stay in step, or values land in the wrong fields.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdapterStatusParcelCreator implements Parcelable.Creator<AdapterStatusParcel> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(AdapterStatusParcel adapterStatusParcel, Parcel parcel, int flags) {
        // The header position is kept so that finishVariableData can fill in the payload size once
        // all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds(parcel, 1, adapterStatusParcel.adapterName);
        SafeParcelWriter.writeBoolean(parcel, 2, adapterStatusParcel.isReady);
        SafeParcelWriter.writeInt(parcel, 3, adapterStatusParcel.latency);
        SafeParcelWriter.writeString$ar$ds(parcel, 4, adapterStatusParcel.description);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public AdapterStatusParcel createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean isReady = false;
        String description = null;
        int latency = 0;
        String adapterName = null;
        // Fields are matched by id, so their order does not matter, and a field absent from the
        // parcel keeps its default of false, 0 or null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    adapterName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    isReady = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    latency = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    description = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size instead of failing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdapterStatusParcel(adapterName, isReady, latency, description);
    }

    @Override // android.os.Parcelable.Creator
    public AdapterStatusParcel[] newArray(int size) {
        return new AdapterStatusParcel[size];
    }
}
