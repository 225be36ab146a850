/*
 * Records an Activity as a parcelable value: the Activity's hash code, its canonical class name
 * and its Intent. Instances compare equal on all three values but hash only on the stored int, and
 * they are written to a Parcel under field ids 1 to 3, which ScionActivityInfoCreator reads back.
 */
package com.google.android.gms.measurement.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import j$.util.Objects;

public class ScionActivityInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScionActivityInfo> CREATOR = new ScionActivityInfoCreator();
    public final String className;
    /**
     * Holds the value of activity.hashCode() at capture time, not a hash of this object's fields;
     * hashCode returns it directly.
     */
    public final int hashCode;
    public final Intent intent;

    public ScionActivityInfo(int hashCode, String className, Intent intent) {
        this.hashCode = hashCode;
        this.className = className;
        this.intent = intent;
    }

    public static ScionActivityInfo fromActivity(Activity activity) {
        // getCanonicalName returns null for anonymous or local classes, so className may be null;
        // equals copes with that through Objects.equals.
        return new ScionActivityInfo(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScionActivityInfo)) {
            return false;
        }
        ScionActivityInfo scionActivityInfo = (ScionActivityInfo) obj;
        // Objects.equals treats two null names, or two null intents, as equal.
        return this.hashCode == scionActivityInfo.hashCode && Objects.equals(this.className, scionActivityInfo.className) && Objects.equals(this.intent, scionActivityInfo.intent);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal objects must share the same stored int; different
        // activities can still collide.
        return this.hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.hashCode);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, this.className);
        // The caller's flags are passed through so the nested Intent is written with them.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, this.intent, flags);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
