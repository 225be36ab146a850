// Stand-in for the old Places API's aliased place callbacks of a GoogleApiClient call: each answer
// becomes the call's result.
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;

public class AliasedPlacesCallbackProxy extends IAliasedPlacesCallbacks$Stub {
  private final BaseImplementation$ResultHolder holder;

  public AliasedPlacesCallbackProxy(BaseImplementation$ResultHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onAliasedPlaceSaved(AliasedPlacesResult result) {
    holder.setResult(result);
  }

  @Override
  public void onAliasedPlaceDeleted(AliasedPlacesResult result) {
    holder.setResult(result);
  }

  @Override
  public void onStandardAliasedPlacesFetched(AliasedPlacesResult result) {
    holder.setResult(result);
  }
}
