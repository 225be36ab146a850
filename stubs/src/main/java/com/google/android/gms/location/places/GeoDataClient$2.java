// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the places the service answers.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$2 extends PlacesCallbackProxy {
  final TaskCompletionSource source;

  GeoDataClient$2(TaskCompletionSource source) {
    this.source = source;
  }

  @Override
  public void onPlacesAvailable(DataHolder dataHolder) {
    PlaceBuffer buffer = new PlaceBuffer(dataHolder);
    TaskUtil.setResultOrApiException(buffer.getStatus(), new PlaceBufferResponse(buffer), source);
  }
}
