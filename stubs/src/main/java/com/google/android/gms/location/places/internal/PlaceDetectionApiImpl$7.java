// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that adds place fences; the Places service of this
// version declares no place fence call, so it ends failed.
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;
import com.google.android.gms.location.places.fencing.PlacefencingRequest;

final class PlaceDetectionApiImpl$7 extends PlacesCallbackProxy$StatusMethodImpl {
  final PlacefencingRequest request;
  final PendingIntent pendingIntent;

  PlaceDetectionApiImpl$7(Api api, GoogleApiClient googleApiClient, PlacefencingRequest request, PendingIntent pendingIntent) {
    super(api, googleApiClient);
    this.request = request;
    this.pendingIntent = pendingIntent;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, "The Places service takes no place fences"));
  }
}
