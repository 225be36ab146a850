// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that fetches the places at a location through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$PlaceBufferMethodImpl;
import com.google.android.gms.maps.model.LatLng;

final class GeoDataApiImpl$12 extends PlacesCallbackProxy$PlaceBufferMethodImpl {
  final LatLng latLng;

  GeoDataApiImpl$12(Api api, GoogleApiClient googleApiClient, LatLng latLng) {
    super(api, googleApiClient);
    this.latLng = latLng;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getPlacesByLocation(new PlacesCallbackProxy(this), latLng);
  }
}
