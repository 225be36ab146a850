/*
 * Wraps a UserPlacesResult as an API Response; getUserPlaces returns the list held by the wrapped
 * result.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Response;

import java.util.List;

public class UserPlacesResponse extends Response<UserPlacesResult> {
   public UserPlacesResponse(UserPlacesResult result) {
      super(result);
   }

   public List<UserPlace> getUserPlaces() {
      return this.getResult().getUserPlaces();
   }

   public UserPlacesResponse() {
   }
}
