// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that fetches the user's places through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.personalized.UserPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.UserPlacesCallbackProxy$UserPlacesReturnerMethodImpl;

final class GeoDataApiImpl$15 extends UserPlacesCallbackProxy$UserPlacesReturnerMethodImpl<GeoDataClientImpl> {
  GeoDataApiImpl$15(Api api, GoogleApiClient googleApiClient) {
    super(api, googleApiClient);
  }

  @Override
  protected void doExecute(GeoDataClientImpl client) {
    client.getUserPlaces(new UserPlacesCallbackProxy(this));
  }
}
