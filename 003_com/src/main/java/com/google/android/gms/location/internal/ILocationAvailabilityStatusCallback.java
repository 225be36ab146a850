package com.google.android.gms.location.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

/** The binder end through which the location service answers a location availability query. */
public interface ILocationAvailabilityStatusCallback extends IInterface {
    void onResult(Status status, LocationAvailability availability);
}
