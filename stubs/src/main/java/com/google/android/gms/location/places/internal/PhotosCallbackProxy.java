// Stand-in for the old Places API's photo callbacks of a GoogleApiClient call: each answer becomes
// the call's result.
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public class PhotosCallbackProxy extends IPhotosCallbacks$Stub {
  private final BaseImplementation$ResultHolder holder;

  public PhotosCallbackProxy(BaseImplementation$ResultHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onPhotoImageAvailable(PlacePhotoResult result) {
    holder.setResult(result);
  }

  @Override
  public void onPhotoMetadataAvailable(PlacePhotoMetadataResult result) {
    holder.setResult(result);
  }
}
