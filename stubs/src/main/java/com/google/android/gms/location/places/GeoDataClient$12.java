// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the quota call's status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$12 extends PlacesCallbackProxy {
  final TaskCompletionSource source;

  GeoDataClient$12(TaskCompletionSource source) {
    this.source = source;
  }

  @Override
  public void onTaskCompleted(Status status) {
    TaskUtil.setResultOrApiException(status, source);
  }
}
