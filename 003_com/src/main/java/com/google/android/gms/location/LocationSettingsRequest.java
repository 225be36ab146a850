/*
 * Holds the location requests plus the alwaysShow and needBle flags for a settings check. It
 * writes itself to a parcel through LocationSettingsRequestCreator, an instance of which also
 * serves as CREATOR to read it back.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.DesugarCollections;

import java.util.List;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
    private final boolean alwaysShow;
    private final boolean needBle;
    private final List<LocationRequest> locationRequests;

    public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    public boolean alwaysShow() {
        return this.alwaysShow;
    }

    /**
     * Returns a read-only view of the stored list, so callers cannot add or remove entries, though
     * changes to the underlying list still show through.
     */
    public List<LocationRequest> getLocationRequests() {
        return DesugarCollections.unmodifiableList(this.locationRequests);
    }

    public boolean needBle() {
        return this.needBle;
    }

    /**
     * Delegating keeps the field layout defined in one place, the creator class.
     */
    @Override
    public void writeToParcel(Parcel outparcel, int flags) {
        LocationSettingsRequestCreator.writeToParcel(this, outparcel, flags);
    }
}
