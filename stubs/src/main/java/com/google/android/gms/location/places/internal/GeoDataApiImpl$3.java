// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that asks for autocomplete predictions with a country filter mode through
// the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$AutocompletePredictorMethodImpl;
import com.google.android.gms.maps.model.LatLngBounds;

final class GeoDataApiImpl$3 extends PlacesCallbackProxy$AutocompletePredictorMethodImpl {
  final String query;
  final LatLngBounds bounds;
  final int countryFilterMode;
  final AutocompleteFilter filter;

  GeoDataApiImpl$3(Api api, GoogleApiClient googleApiClient, String query, LatLngBounds bounds, int countryFilterMode, AutocompleteFilter filter) {
    super(api, googleApiClient);
    this.query = query;
    this.bounds = bounds;
    this.countryFilterMode = countryFilterMode;
    this.filter = filter;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getPlaceAutocompletePredictions(new PlacesCallbackProxy(this), query, bounds, countryFilterMode, filter);
  }
}
