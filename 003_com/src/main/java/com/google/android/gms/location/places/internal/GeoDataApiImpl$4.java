/*
 * Carries an autocomplete request built by the four-argument
 * GeoDataApiImpl.getAutocompletePredictions. It keeps the query, bounds and filter, none of which
 * is checked for null. When run, it passes them to
 * GeoDataClientImpl.getPlaceAutocompletePredictions with a PlacesCallbackProxy wrapping this call.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$AutocompletePredictorMethodImpl;
import com.google.android.gms.maps.model.LatLngBounds;

final class GeoDataApiImpl$4 extends PlacesCallbackProxy$AutocompletePredictorMethodImpl {
    final AutocompleteFilter filter;
    final LatLngBounds lngBounds;
    final String query;

    public GeoDataApiImpl$4(Api api, GoogleApiClient googleApiClient, String query, LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter) {
        super(api, googleApiClient);
        this.query = query;
        this.lngBounds = latLngBounds;
        this.filter = autocompleteFilter;
    }

    /**
     * The value 1 is fixed here, in the slot after the bounds. The overload of
     * GeoDataApiImpl.getAutocompletePredictions that takes countryFilterMode builds a different
     * call class instead of this one.
     */
    @Override // com.google.android.gms.location.places.PlacesCallbackProxy$AutocompletePredictorMethodImpl
    protected final void doExecute(Api$AnyClient anyClient) {
        ((GeoDataClientImpl) anyClient).getPlaceAutocompletePredictions(new PlacesCallbackProxy(this), this.query, this.lngBounds, 1, this.filter);
    }
}
