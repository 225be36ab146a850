// Stand-in for the old Places API's GoogleApiClient call base.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public abstract class PlacesCallbackProxy$BasePlacesApiMethodImpl<R extends Result, A extends Api$AnyClient>
    extends BaseImplementation$ApiMethodImpl<R, A> {
  public PlacesCallbackProxy$BasePlacesApiMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }
}
