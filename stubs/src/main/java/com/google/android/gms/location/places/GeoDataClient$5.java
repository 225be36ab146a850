// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the aliased places the service answers.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.places.personalized.AliasedPlacesResponse;
import com.google.android.gms.location.places.personalized.AliasedPlacesResult;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks$Stub;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$5 extends IAliasedPlacesCallbacks$Stub {
  final TaskCompletionSource source;

  GeoDataClient$5(TaskCompletionSource source) {
    this.source = source;
  }

  private void deliver(AliasedPlacesResult result) {
    TaskUtil.setResultOrApiException(result.getStatus(), new AliasedPlacesResponse(result), source);
  }

  @Override
  public void onAliasedPlaceSaved(AliasedPlacesResult result) {
    deliver(result);
  }

  @Override
  public void onAliasedPlaceDeleted(AliasedPlacesResult result) {
    deliver(result);
  }

  @Override
  public void onStandardAliasedPlacesFetched(AliasedPlacesResult result) {
    deliver(result);
  }
}
