// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that deletes a place alias through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl;

final class GeoDataApiImpl$9 extends AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl {
  final String alias;
  final String subId;

  GeoDataApiImpl$9(Api api, GoogleApiClient googleApiClient, String alias, String subId) {
    super(api, googleApiClient);
    this.alias = alias;
    this.subId = subId;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).deletePlaceAlias(new AliasedPlacesCallbackProxy(this), alias, subId);
  }
}
