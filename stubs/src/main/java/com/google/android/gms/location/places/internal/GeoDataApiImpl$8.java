// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that sets a place alias through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl;

final class GeoDataApiImpl$8 extends AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl {
  final String alias;
  final String placeId;
  final String address;

  GeoDataApiImpl$8(Api api, GoogleApiClient googleApiClient, String alias, String placeId, String address) {
    super(api, googleApiClient);
    this.alias = alias;
    this.placeId = placeId;
    this.address = address;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).setPlaceAlias(new AliasedPlacesCallbackProxy(this), alias, placeId, address);
  }
}
