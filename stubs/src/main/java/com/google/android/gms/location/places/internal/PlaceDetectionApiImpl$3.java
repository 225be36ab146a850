// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that removes nearby alerts through the Places
// service client.
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class PlaceDetectionApiImpl$3 extends PlacesCallbackProxy$StatusMethodImpl {
  final PendingIntent pendingIntent;

  PlaceDetectionApiImpl$3(Api api, GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
    super(api, googleApiClient);
    this.pendingIntent = pendingIntent;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).removeNearbyAlerts(pendingIntent);
    setResult(Status.RESULT_SUCCESS);
  }
}
