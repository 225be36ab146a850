/*
 * Implements the place-detection calls by checking arguments and handing each request to the
 * GoogleApiClient as a call object bound to Places.PLACE_DETECTION_API. Each method returns the
 * PendingResult the client gives back, so callers read the outcome from it. Registrations made
 * with a PendingIntent (placefences, place updates, nearby alerts) are paired with remove methods
 * keyed on the intent, or for placefences on an id string. No state is kept in this class.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceDetectionApi;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.fencing.PlacefencingRequest;

public class PlaceDetectionApiImpl implements PlaceDetectionApi {
    @Override
    public PendingResult<Status> addPlacefences(GoogleApiClient client, PlacefencingRequest request, PendingIntent pendingIntent) {
        // Both arguments are checked before the call object is built, so a null fails here with
        // the given message rather than after the request is sent.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(request, "request == null");
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(pendingIntent, "callbackIntent == null");
        return client.execute(new PlaceDetectionApiImpl$7(Places.PLACE_DETECTION_API, client, request, pendingIntent));
    }

    @Override
    public PendingResult<Status> removePlacefences(GoogleApiClient client, String playfenceId) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(playfenceId, "requestId == null");
        // An empty id is rejected as well as a null one, since the id is the only key this removal
        // carries.
        Preconditions.checkNotEmpty$ar$ds$c11d1227_0(playfenceId, "requestId == empty");
        return client.execute(new PlaceDetectionApiImpl$8(Places.PLACE_DETECTION_API, client, playfenceId));
    }

    @Override
    public PendingResult<Status> requestPlaceUpdates(GoogleApiClient client, PlaceRequest request, PendingIntent pendingIntent) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(request, "request == null");
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(pendingIntent, "callbackIntent == null");
        return client.execute(new PlaceDetectionApiImpl$6(Places.PLACE_DETECTION_API, client, request, pendingIntent));
    }

    @Override
    public PendingResult<Status> removePlaceUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(pendingIntent, "callbackIntent == null");
        return googleApiClient.execute(new PlaceDetectionApiImpl$4(Places.PLACE_DETECTION_API, googleApiClient, pendingIntent));
    }

    @Override
    public PendingResult<Status> reportDeviceAtPlace(GoogleApiClient client, PlaceReport placeReport) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(placeReport, "report == null");
        // No PendingIntent is involved here: the report is sent once and the returned Status is
        // its only result.
        return client.execute(new PlaceDetectionApiImpl$2(Places.PLACE_DETECTION_API, client, placeReport));
    }

    @Override
    public PendingResult<Status> requestNearbyAlerts(GoogleApiClient client, NearbyAlertRequest nearbyAlertRequest, PendingIntent pendingIntent) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(nearbyAlertRequest, "request == null");
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(pendingIntent, "callbackIntent == null");
        return client.execute(new PlaceDetectionApiImpl$5(Places.PLACE_DETECTION_API, client, nearbyAlertRequest, pendingIntent));
    }

    @Override
    public PendingResult<Status> removeNearbyAlerts(GoogleApiClient client, PendingIntent pendingIntent) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(pendingIntent, "callbackIntent == null");
        return client.execute(new PlaceDetectionApiImpl$3(Places.PLACE_DETECTION_API, client, pendingIntent));
    }

    @Override
    public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient googleApiClient, PlaceFilter placeFilter) {
        // Uses enqueue rather than execute like the other methods, so the call may be queued
        // before the client has connected; placeFilter is not checked and is passed on as given,
        // null included.
        return googleApiClient.enqueue(new PlaceDetectionApiImpl$1(Places.PLACE_DETECTION_API, googleApiClient, placeFilter));
    }
}
