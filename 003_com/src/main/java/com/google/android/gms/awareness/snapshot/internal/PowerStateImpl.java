/*
 * Holds a power state code and a battery level and writes them as safe-parcel fields 2 (an int)
 * and 3 (a double). They sit inside an object header whose length finishVariableData fills in once
 * both fields are written.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What PowerStateImplCreator reads and writes. */
public final class PowerStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PowerStateImpl> CREATOR = new PowerStateImplCreator();

    public final int powerState;
    public final double batteryLevel;

    public PowerStateImpl(int powerState, double batteryLevel) {
        this.powerState = powerState;
        this.batteryLevel = batteryLevel;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // header is the position that finishVariableData later patches with the object's length,
        // so that call must come after every field is written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, powerState);
        SafeParcelWriter.writeDouble(out, 3, batteryLevel);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
