/*
 * Pairs a Status with optional LocationSettingsStates as the Result of a settings check. It
 * serializes through LocationSettingsResultCreator, where field 1 holds the status and field 2
 * holds the states.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationSettingsResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();
    private final LocationSettingsStates states;
    private final Status status;

    /**
     * With this constructor the states are null, so callers of getLocationSettingsStates must
     * handle null.
     */
    public LocationSettingsResult(Status status) {
        this(status, null);
    }

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }

    /**
     * May be null when built with the one-argument constructor or read from a parcel that has no
     * field 2.
     */
    public LocationSettingsStates getLocationSettingsStates() {
        return this.states;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel outparcel, int flags) {
        LocationSettingsResultCreator.writeToParcel(this, outparcel, flags);
    }
}
