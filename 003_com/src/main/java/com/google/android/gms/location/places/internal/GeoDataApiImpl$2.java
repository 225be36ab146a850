/*
 * Carries a place-by-id request. It stores the ids passed to GeoDataApiImpl.getPlaceById. When the
 * client runs it, it forwards them as a list to GeoDataClientImpl.getPlaceById, with a
 * PlacesCallbackProxy wrapping this call so that the result comes back to it.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$PlaceBufferMethodImpl;

import java.util.Arrays;
import java.util.List;

final class GeoDataApiImpl$2 extends PlacesCallbackProxy$PlaceBufferMethodImpl {
    final String[] placeIds;

    public GeoDataApiImpl$2(Api api, GoogleApiClient googleApiClient, String[] placeIds) {
        super(api, googleApiClient);
        this.placeIds = placeIds;
    }

    @Override // com.google.android.gms.location.places.PlacesCallbackProxy$PlaceBufferMethodImpl
    protected final void doExecute(Api$AnyClient anyClient) {
        // The client passed in is assumed to be a GeoDataClientImpl; the cast fails for any other
        // client type.
        GeoDataClientImpl geoDataClientImpl = (GeoDataClientImpl) anyClient;
        // Arrays.asList gives a fixed-size list view over the stored array rather than a copy.
        List<String> asList = Arrays.asList(this.placeIds);
        geoDataClientImpl.getPlaceById(new PlacesCallbackProxy(this), asList);
    }
}
