// Stand-in for the old Places API's call that ends with an autocomplete prediction buffer; a failed
// call ends with an empty one carrying the failure's status.
package com.google.android.gms.location.places;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import java.util.Collections;

public abstract class PlacesCallbackProxy$AutocompletePredictorMethodImpl
    extends PlacesCallbackProxy$BasePlacesApiMethodImpl<AutocompletePredictionBuffer, Api$AnyClient> {
  public PlacesCallbackProxy$AutocompletePredictorMethodImpl(Api api, GoogleApiClient client) {
    super(api, client);
  }

  @Override
  protected AutocompletePredictionBuffer createFailedResult(Status status) {
    return new AutocompletePredictionBuffer(new DataHolder(Collections.<Bundle>emptyList(), status.mStatusCode, null));
  }
}
