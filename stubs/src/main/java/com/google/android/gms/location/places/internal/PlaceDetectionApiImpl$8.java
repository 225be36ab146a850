// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that removes a place fence; the Places service of
// this version declares no place fence call, so it ends failed.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class PlaceDetectionApiImpl$8 extends PlacesCallbackProxy$StatusMethodImpl {
  final String placefenceId;

  PlaceDetectionApiImpl$8(Api api, GoogleApiClient googleApiClient, String placefenceId) {
    super(api, googleApiClient);
    this.placefenceId = placefenceId;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, "The Places service takes no place fences"));
  }
}
