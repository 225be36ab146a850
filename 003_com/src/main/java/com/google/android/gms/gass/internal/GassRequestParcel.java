/*
 * Holds a request's version code, package name and package version code, and writes them as one
 * safe-parcel object under field ids 1, 2 and 3. GassRequestParcelCreator reads the same ids back
 * into the same constructor arguments, so the two classes must keep that mapping in step.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GassRequestParcel extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances when it reads them from a Parcel.
     */
    public static final Parcelable.Creator<GassRequestParcel> CREATOR = new GassRequestParcelCreator();
    public final int versionCode;
    public final String packageName;
    public final String packageVersionCode;

    public GassRequestParcel(int versionCode, String packageName, String packageVersionCode) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position lets finishVariableData record the object's total length,
        // which is how readers find where the object ends.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 2, packageName);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 3, packageVersionCode);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
