// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that counts a place picker use against the quota through the Places
// service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class GeoDataApiImpl$13 extends PlacesCallbackProxy$StatusMethodImpl {
  GeoDataApiImpl$13(Api api, GoogleApiClient googleApiClient) {
    super(api, googleApiClient);
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).countPlacePickerQuota(new PlacesCallbackProxy(this));
  }
}
