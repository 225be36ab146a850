// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that adds a place through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$PlaceBufferMethodImpl;

final class GeoDataApiImpl$1 extends PlacesCallbackProxy$PlaceBufferMethodImpl {
  final AddPlaceRequest request;

  GeoDataApiImpl$1(Api api, GoogleApiClient googleApiClient, AddPlaceRequest request) {
    super(api, googleApiClient);
    this.request = request;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).addPlace(new PlacesCallbackProxy(this), request);
  }
}
