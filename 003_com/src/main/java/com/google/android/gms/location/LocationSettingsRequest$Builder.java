/*
 * Collects location requests and two flags, and build packs them into a LocationSettingsRequest.
 * The add methods drop null entries, so the list holds only non-null requests, and both flags
 * start as false.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collection;

public final class LocationSettingsRequest$Builder {
    private boolean alwaysShow;
    private boolean needBle;
    private final ArrayList<LocationRequest> locationRequests;

    public LocationSettingsRequest$Builder() {
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        this.locationRequests = arrayList;
        this.alwaysShow = false;
        this.needBle = false;
    }

    /**
     * Null elements are skipped rather than stored. A null collection itself throws
     * NullPointerException from the for-each loop.
     */
    public LocationSettingsRequest$Builder addAllLocationRequests(Collection<LocationRequest> requests) {
        for (LocationRequest locationRequest : requests) {
            if (locationRequest != null) {
                this.locationRequests.add(locationRequest);
            }
        }
        return this;
    }

    public LocationSettingsRequest$Builder addLocationRequest(LocationRequest request) {
        if (request != null) {
            this.locationRequests.add(request);
        }
        return this;
    }

    /**
     * The builder's own list is passed in without a copy, so a request that is already built sees
     * requests added later through this builder.
     */
    public LocationSettingsRequest build() {
        ArrayList<LocationRequest> arrayList = this.locationRequests;
        boolean alwaysShow = this.alwaysShow;
        return new LocationSettingsRequest(arrayList, alwaysShow, this.needBle);
    }

    /**
     * The default is false and the last call wins.
     */
    public LocationSettingsRequest$Builder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public LocationSettingsRequest$Builder setNeedBle(boolean needBle) {
        this.needBle = needBle;
        return this;
    }
}
