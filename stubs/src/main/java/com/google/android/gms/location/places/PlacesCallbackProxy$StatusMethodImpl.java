// Stand-in for the old Places API's call that ends with a status (a failed call's own).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class PlacesCallbackProxy$StatusMethodImpl
    extends PlacesCallbackProxy$BasePlacesApiMethodImpl<Status, Api$AnyClient> {
  public PlacesCallbackProxy$StatusMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }

  @Override
  protected Status createFailedResult(Status status) {
    return status;
  }
}
