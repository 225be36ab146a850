/*
 * Holds a Status and a list of UserPlace as a Result that can be parceled. Writing is delegated to
 * UserPlacesResultCreator, and CREATOR is an instance of that class, so reading goes through it as
 * well.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public class UserPlacesResult extends AbstractSafeParcelable implements Result {
   public static final Parcelable.Creator<UserPlacesResult> CREATOR = new UserPlacesResultCreator();
   private final Status status;
   /**
    * Stored as given with no copy, so later changes the caller makes to the list show through
    * getUserPlaces.
    */
   private final List<UserPlace> userPlaces;

   public void writeToParcel(Parcel parcel, int flags) {
      UserPlacesResultCreator.writeToParcel(this, parcel, flags);
   }

   public UserPlacesResult(Status status, List<UserPlace> userPlaces) {
      this.status = status;
      this.userPlaces = userPlaces;
   }

   public Status getStatus() {
      return this.status;
   }

   public List<UserPlace> getUserPlaces() {
      return this.userPlaces;
   }
}
