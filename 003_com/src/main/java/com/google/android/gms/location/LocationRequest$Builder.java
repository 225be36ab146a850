/*
 * Edits a private copy of a LocationRequest and builds fresh copies of it, so neither the source
 * request nor requests built earlier change.
 */
package com.google.android.gms.location;

import android.os.WorkSource;

/** Builds a LocationRequest from another one. */
public final class LocationRequest$Builder {
    private final LocationRequest request;

    public LocationRequest$Builder(LocationRequest request) {
        // The copy constructor also copies the WorkSource, so the source request's own WorkSource
        // stays untouched.
        this.request = new LocationRequest(request);
    }

    public LocationRequest$Builder setWorkSource(WorkSource workSource) {
        // Null becomes an empty WorkSource, so the field is never null. The given object itself is
        // stored here, and build copies it.
        request.workSource = workSource != null ? workSource : new WorkSource();
        return this;
    }

    public LocationRequest$Builder setGranularity(int granularity) {
        request.granularity = granularity;
        return this;
    }

    public LocationRequest$Builder setThrottleBehavior(int throttleBehavior) {
        request.throttleBehavior = throttleBehavior;
        return this;
    }

    public LocationRequest$Builder setBypass(boolean bypass) {
        request.bypass = bypass;
        return this;
    }

    public LocationRequest$Builder setWaitForAccurateLocation(boolean wait) {
        request.waitForAccurateLocation = wait;
        return this;
    }

    public LocationRequest$Builder setMaxUpdateAgeMillis(long millis) {
        request.maxUpdateAgeMillis = millis;
        return this;
    }

    public LocationRequest build() {
        // Each build copies again, so the builder can be reused after building.
        return new LocationRequest(request);
    }
}
