package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What GassResponseParcelCreator reads and writes: the version and the AFMA signals' bytes, which
 * the client parses into afmaSignals (clearing the bytes).
 */
public final class GassResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new GassResponseParcelCreator();

    public final int versionCode;
    public byte[] afmaSignalsProtoBytes;
    public AfmaSignals$AFMASignals afmaSignals;

    public GassResponseParcel(int versionCode, byte[] responseBytes) {
        this.versionCode = versionCode;
        this.afmaSignalsProtoBytes = responseBytes;
    }

    /** Exactly one of the parsed signals and their bytes must be held. */
    public void validate() {
        if ((afmaSignals == null) == (afmaSignalsProtoBytes == null)) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, afmaSignals != null ? afmaSignals.toByteArray() : afmaSignalsProtoBytes);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
