// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that fetches the nicknames through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl;

final class GeoDataApiImpl$7 extends AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl {
  GeoDataApiImpl$7(Api api, GoogleApiClient googleApiClient) {
    super(api, googleApiClient);
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getNicknames(new AliasedPlacesCallbackProxy(this));
  }
}
