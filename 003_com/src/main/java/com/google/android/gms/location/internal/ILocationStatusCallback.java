package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/** The binder end through which the location service answers a one-off location request. */
public interface ILocationStatusCallback extends IInterface {
    void onResult(Status status, Location location);
}
