// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that requests place updates through the Places
// service client.
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class PlaceDetectionApiImpl$6 extends PlacesCallbackProxy$StatusMethodImpl {
  final PlaceRequest request;
  final PendingIntent pendingIntent;

  PlaceDetectionApiImpl$6(Api api, GoogleApiClient googleApiClient, PlaceRequest request, PendingIntent pendingIntent) {
    super(api, googleApiClient);
    this.request = request;
    this.pendingIntent = pendingIntent;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).requestPlaceUpdates(request, pendingIntent);
    setResult(Status.RESULT_SUCCESS);
  }
}
