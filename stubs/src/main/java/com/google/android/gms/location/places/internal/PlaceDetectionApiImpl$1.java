// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that asks for the current place through the Places
// service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$PlaceLikelihoodBufferMethodImpl;

final class PlaceDetectionApiImpl$1 extends PlacesCallbackProxy$PlaceLikelihoodBufferMethodImpl {
  final PlaceFilter filter;

  PlaceDetectionApiImpl$1(Api api, GoogleApiClient googleApiClient, PlaceFilter filter) {
    super(api, googleApiClient);
    this.filter = filter;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getCurrentPlace(new PlacesCallbackProxy(this), filter);
  }
}
