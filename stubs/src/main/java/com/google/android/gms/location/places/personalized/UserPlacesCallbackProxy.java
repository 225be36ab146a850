// Stand-in for the old Places API's user places callbacks of a GoogleApiClient call (the callback
// interface declares no answer here, so the call ends only by failing or being cancelled).
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;

public class UserPlacesCallbackProxy extends IUserPlacesCallbacks$Stub {
  final BaseImplementation$ResultHolder holder;

  public UserPlacesCallbackProxy(BaseImplementation$ResultHolder holder) {
    this.holder = holder;
  }
}
