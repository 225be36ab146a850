// Stand-in for the old Places API's place detection interface: the calls PlaceDetectionApiImpl
// makes.
package com.google.android.gms.location.places;

import android.app.PendingIntent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.fencing.PlacefencingRequest;

public interface PlaceDetectionApi {
  PendingResult<Status> addPlacefences(GoogleApiClient client, PlacefencingRequest request, PendingIntent pendingIntent);

  PendingResult<Status> removePlacefences(GoogleApiClient client, String placefenceId);

  PendingResult<Status> requestPlaceUpdates(GoogleApiClient client, PlaceRequest request, PendingIntent pendingIntent);

  PendingResult<Status> removePlaceUpdates(GoogleApiClient client, PendingIntent pendingIntent);

  PendingResult<Status> reportDeviceAtPlace(GoogleApiClient client, PlaceReport report);

  PendingResult<Status> requestNearbyAlerts(GoogleApiClient client, NearbyAlertRequest request, PendingIntent pendingIntent);

  PendingResult<Status> removeNearbyAlerts(GoogleApiClient client, PendingIntent pendingIntent);

  PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, PlaceFilter filter);
}
