/*
 * Declares one asynchronous call that requests a cell-based location for a request and restriction
 * pair, returning a Task that completes with the Location.
 */
package com.google.android.gms.location.internal;

import android.location.Location;

import com.google.android.gms.location.NetworkLocationProviderRestricted;
import com.google.android.gms.location.NlpLocationRequest;
import com.google.android.gms.tasks.Task;

public interface NetworkLocationProviderClient {
    Task<Location> getCellBasedLocation(NlpLocationRequest nlplocationrequest, NetworkLocationProviderRestricted networklocationproviderrestricted);
}
