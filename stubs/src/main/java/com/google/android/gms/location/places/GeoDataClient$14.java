// Stand-in for the old Places API's service callbacks (an anonymous class of GeoDataClient, written
// under its name) that end a task with the user's places (the callback interface declares no answer
// here, so the task stays open).
package com.google.android.gms.location.places;

import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks$Stub;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeoDataClient$14 extends IUserPlacesCallbacks$Stub {
  final TaskCompletionSource source;

  GeoDataClient$14(TaskCompletionSource source) {
    this.source = source;
  }
}
