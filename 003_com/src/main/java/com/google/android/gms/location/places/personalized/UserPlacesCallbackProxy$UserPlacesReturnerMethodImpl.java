/*
 * Abstract base for Places API calls whose result is a UserPlacesResult, parameterized by the
 * client type A. It passes the Api and GoogleApiClient on to
 * PlacesCallbackProxy$BasePlacesApiMethodImpl and supplies the result used on failure.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy$BasePlacesApiMethodImpl;
import com.google.android.gms.location.places.PlacesOptions;

import java.util.Collections;

public abstract class UserPlacesCallbackProxy$UserPlacesReturnerMethodImpl<A extends Api$Client> extends PlacesCallbackProxy$BasePlacesApiMethodImpl<UserPlacesResult, A> {
    public UserPlacesCallbackProxy$UserPlacesReturnerMethodImpl(Api<PlacesOptions> api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

    /**
     * A failed call returns the given status with an empty list rather than null, so callers can
     * iterate the places without first checking for null.
     */
    protected UserPlacesResult createFailedResult(Status status) {
        return new UserPlacesResult(status, Collections.emptyList());
    }
}
