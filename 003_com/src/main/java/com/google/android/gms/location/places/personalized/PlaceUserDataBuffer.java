/*
 * Deprecated DataBuffer of PlaceUserData entries that also acts as a Result by carrying a Status.
 * The public constructor derives the Status from the holder's status code. empty builds a buffer
 * with no holder and a status supplied by the caller.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferSafeParcelable;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.PlacesStatusCodes;

@Deprecated
public final class PlaceUserDataBuffer extends DataBufferSafeParcelable<PlaceUserData> implements Result {
   private final Status status;

   public PlaceUserDataBuffer(DataHolder holder) {
      this(holder, PlacesStatusCodes.createStatus(holder.mStatusCode));
   }

   private PlaceUserDataBuffer(DataHolder holder, Status status) {
      super(holder, PlaceUserData.CREATOR);
      boolean statusMatches;
      // A null holder skips the comparison, so empty accepts any status. Otherwise the status code
      // must equal the holder's, or checkArgument throws.
      if(holder == null || holder.mStatusCode == status.mStatusCode) {
         statusMatches = true;
      } else {
         statusMatches = false;
      }

      Preconditions.checkArgument(statusMatches);
      this.status = status;
   }

   public static PlaceUserDataBuffer empty(Status status) {
      return new PlaceUserDataBuffer((DataHolder)null, status);
   }

   public final Status getStatus() {
      return this.status;
   }
}
