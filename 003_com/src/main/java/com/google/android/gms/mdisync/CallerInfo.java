/*
 * Carries a caller's instance id and version across the binder as a safe-parcel object, with field
 * 1 for the id and field 2 for the version.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CallerInfo extends AbstractSafeParcelable {
    public CallerInfo(String instanceId, long callerVersion) {
        this.instanceId = instanceId;
        this.callerVersion = callerVersion;
    }
    public final String instanceId;
    public final long callerVersion;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header start is kept so finishVariableData can fill in the total length once both
        // fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(out, 1, instanceId);
        SafeParcelWriter.writeLong(out, 2, callerVersion);
        SafeParcelWriter.finishVariableData(out, headerStart);
    }

    public static final Parcelable.Creator<CallerInfo> CREATOR = new CallerInfoCreator();
}
