// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that searches places in bounds through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$PlaceBufferMethodImpl;
import com.google.android.gms.maps.model.LatLngBounds;

final class GeoDataApiImpl$5 extends PlacesCallbackProxy$PlaceBufferMethodImpl {
  final LatLngBounds bounds;
  final String tags;
  final int maxResults;
  final PlaceFilter placeFilter;

  GeoDataApiImpl$5(Api api, GoogleApiClient googleApiClient, LatLngBounds bounds, String tags, int maxResults, PlaceFilter placeFilter) {
    super(api, googleApiClient);
    this.bounds = bounds;
    this.tags = tags;
    this.maxResults = maxResults;
    this.placeFilter = placeFilter;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).search(new PlacesCallbackProxy(this), bounds, tags, maxResults, placeFilter);
  }
}
