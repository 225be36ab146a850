/*
 * Wraps an AliasedPlacesResult as an API Response; getAliasedPlaces simply returns the list held
 * by the wrapped result.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Response;

import java.util.List;

public class AliasedPlacesResponse extends Response<AliasedPlacesResult> {
   public AliasedPlacesResponse(AliasedPlacesResult result) {
      super(result);
   }

   public List<AliasedPlace> getAliasedPlaces() {
      return this.getResult().getAliasedPlaces();
   }

   public AliasedPlacesResponse() {
   }
}
