// Stand-in for the old Places API's call that ends with a place likelihood buffer; a failed call
// ends with an empty one carrying the failure's status.
package com.google.android.gms.location.places;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import java.util.Collections;

public abstract class PlacesCallbackProxy$PlaceLikelihoodBufferMethodImpl
    extends PlacesCallbackProxy$BasePlacesApiMethodImpl<PlaceLikelihoodBuffer, Api$AnyClient> {
  public PlacesCallbackProxy$PlaceLikelihoodBufferMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }

  @Override
  protected PlaceLikelihoodBuffer createFailedResult(Status status) {
    return new PlaceLikelihoodBuffer(new DataHolder(Collections.<Bundle>emptyList(), status.mStatusCode, null));
  }
}
