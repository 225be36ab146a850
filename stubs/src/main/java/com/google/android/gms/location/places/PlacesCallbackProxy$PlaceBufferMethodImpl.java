// Stand-in for the old Places API's call that ends with a place buffer; a failed call ends with an
// empty one carrying the failure's status.
package com.google.android.gms.location.places;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import java.util.Collections;

public abstract class PlacesCallbackProxy$PlaceBufferMethodImpl
    extends PlacesCallbackProxy$BasePlacesApiMethodImpl<PlaceBuffer, Api$AnyClient> {
  public PlacesCallbackProxy$PlaceBufferMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }

  @Override
  protected PlaceBuffer createFailedResult(Status status) {
    return new PlaceBuffer(new DataHolder(Collections.<Bundle>emptyList(), status.mStatusCode, null));
  }
}
