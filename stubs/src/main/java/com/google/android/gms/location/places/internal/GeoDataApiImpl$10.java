// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that fetches a place's photo metadata through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacesCallbackProxy$BasePlacesApiMethodImpl;

final class GeoDataApiImpl$10 extends PlacesCallbackProxy$BasePlacesApiMethodImpl<PlacePhotoMetadataResult, Api$AnyClient> {
  final String placeId;

  GeoDataApiImpl$10(Api api, GoogleApiClient googleApiClient, String placeId) {
    super(api, googleApiClient);
    this.placeId = placeId;
  }

  @Override
  protected PlacePhotoMetadataResult createFailedResult(Status status) {
    return new PlacePhotoMetadataResult(status, null);
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getPlacePhotos(new PhotosCallbackProxy(this), placeId);
  }
}
