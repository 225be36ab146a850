// Stand-in for the old Places API's GoogleApiClient call (an anonymous class of GeoDataApiImpl,
// written under its name) that fetches a scaled photo through the Places service client.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.PlacesCallbackProxy$BasePlacesApiMethodImpl;

final class GeoDataApiImpl$11 extends PlacesCallbackProxy$BasePlacesApiMethodImpl<PlacePhotoResult, Api$AnyClient> {
  final String fifeUrl;
  final int width;
  final int height;
  final int index;

  GeoDataApiImpl$11(Api api, GoogleApiClient googleApiClient, String fifeUrl, int width, int height, int index) {
    super(api, googleApiClient);
    this.fifeUrl = fifeUrl;
    this.width = width;
    this.height = height;
    this.index = index;
  }

  @Override
  protected PlacePhotoResult createFailedResult(Status status) {
    return new PlacePhotoResult(status, null);
  }

  @Override
  protected void doExecute(Api$AnyClient anyClient) {
    ((GeoDataClientImpl) anyClient).getPhotoImage(new PhotosCallbackProxy(this), fifeUrl, width, height, index);
  }
}
