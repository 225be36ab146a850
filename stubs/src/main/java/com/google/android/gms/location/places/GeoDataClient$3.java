// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the autocomplete predictions the service answers.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$3 extends PlacesCallbackProxy {
  final TaskCompletionSource source;

  GeoDataClient$3(TaskCompletionSource source) {
    this.source = source;
  }

  @Override
  public void onAutocompletePrediction(DataHolder dataHolder) {
    AutocompletePredictionBuffer buffer = new AutocompletePredictionBuffer(dataHolder);
    TaskUtil.setResultOrApiException(buffer.getStatus(), new AutocompletePredictionBufferResponse(buffer), source);
  }
}
