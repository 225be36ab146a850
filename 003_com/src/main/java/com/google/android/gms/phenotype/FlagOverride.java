/*
 * Carries two strings, a nested Flag and a boolean across a Parcel as SafeParcel fields 2 to 5,
 * which FlagOverrideCreator reads back.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What FlagOverrideCreator reads and writes. */
public final class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR = new FlagOverrideCreator();

    public final String str;
    public final String str2;
    public final Flag flag;
    public final boolean z;

    public FlagOverride(String str, String str2, Flag flag, boolean z) {
        this.str = str;
        this.str2 = str2;
        this.flag = flag;
        this.z = z;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 2, str);
        SafeParcelWriter.writeString$ar$ds(out, 3, str2);
        // The Flag is written as a nested parcelable through its own writeToParcel, with the
        // caller's flags, so its field ids 2 to 8 sit inside this object's field 4.
        SafeParcelWriter.writeParcelable$ar$ds(out, 4, flag, flags);
        SafeParcelWriter.writeBoolean(out, 5, z);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
