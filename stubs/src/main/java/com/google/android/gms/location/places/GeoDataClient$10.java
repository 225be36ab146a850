// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the photo the service answers.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.places.internal.IPhotosCallbacks$Stub;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$10 extends IPhotosCallbacks$Stub {
  final TaskCompletionSource source;

  GeoDataClient$10(TaskCompletionSource source) {
    this.source = source;
  }

  @Override
  public void onPhotoImageAvailable(PlacePhotoResult result) {
    TaskUtil.setResultOrApiException(result.getStatus(), new PlacePhotoResponse(result), source);
  }

  @Override
  public void onPhotoMetadataAvailable(PlacePhotoMetadataResult result) {}
}
