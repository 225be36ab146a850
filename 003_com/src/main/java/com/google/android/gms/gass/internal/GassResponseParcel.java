package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What GassResponseParcelCreator reads and writes. */
public final class GassResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new GassResponseParcelCreator();

    public final int versionCode;
    public final byte[] responseBytes;

    public GassResponseParcel(int versionCode, byte[] responseBytes) {
        this.versionCode = versionCode;
        this.responseBytes = responseBytes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, responseBytes);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
