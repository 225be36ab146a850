// Stand-in for the old Places API's call that ends with aliased places; a failed call ends with
// none and the failure's status.
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy$BasePlacesApiMethodImpl;
import java.util.Collections;

public abstract class AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl
    extends PlacesCallbackProxy$BasePlacesApiMethodImpl<AliasedPlacesResult, Api$AnyClient> {
  public AliasedPlacesCallbackProxy$AliasedPlacesReturnerMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }

  @Override
  protected AliasedPlacesResult createFailedResult(Status status) {
    return new AliasedPlacesResult(status, Collections.emptyList());
  }
}
