// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that requests nearby alerts through the Places
// service client.
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class PlaceDetectionApiImpl$5 extends PlacesCallbackProxy$StatusMethodImpl {
  final NearbyAlertRequest request;
  final PendingIntent pendingIntent;

  PlaceDetectionApiImpl$5(Api api, GoogleApiClient googleApiClient, NearbyAlertRequest request, PendingIntent pendingIntent) {
    super(api, googleApiClient);
    this.request = request;
    this.pendingIntent = pendingIntent;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).requestNearbyAlerts(request, pendingIntent);
    setResult(Status.RESULT_SUCCESS);
  }
}
