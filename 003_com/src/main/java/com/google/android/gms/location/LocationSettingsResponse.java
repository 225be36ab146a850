package com.google.android.gms.location;

import com.google.android.gms.common.api.Response;

/** The answer to a location settings check. */
public class LocationSettingsResponse extends Response<LocationSettingsResult> {
    public LocationSettingsResponse(LocationSettingsResult result) {
        super(result);
    }
}
