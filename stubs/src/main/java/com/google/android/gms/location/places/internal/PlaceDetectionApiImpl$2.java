// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of
// PlaceDetectionApiImpl, written under its name) that reports the device at a place through the
// Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlacesCallbackProxy$StatusMethodImpl;

final class PlaceDetectionApiImpl$2 extends PlacesCallbackProxy$StatusMethodImpl {
  final PlaceReport report;

  PlaceDetectionApiImpl$2(Api api, GoogleApiClient googleApiClient, PlaceReport report) {
    super(api, googleApiClient);
    this.report = report;
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).reportDeviceAtPlace(report);
    setResult(Status.RESULT_SUCCESS);
  }
}
