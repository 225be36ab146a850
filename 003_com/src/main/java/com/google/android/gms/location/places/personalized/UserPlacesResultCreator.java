/*
 * Parcels a UserPlacesResult in SafeParcel form. Field 1 holds the Status and field 2 a typed list
 * of UserPlace, which is rebuilt through UserPlace.CREATOR on reading. createFromParcel reads
 * headers in any order until the end offset.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class UserPlacesResultCreator implements Parcelable.Creator<UserPlacesResult> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(UserPlacesResult obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // The caller's flags are passed on to the nested Status write.
      SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, obj.getStatus(), flags);
      SafeParcelWriter.writeTypedList$ar$ds(parcel, 2, obj.getUserPlaces());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public UserPlacesResult createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Either local stays null when its field is missing from the parcel.
      ArrayList userPlaces = null;
      Status status = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            userPlaces = SafeParcelReader.createTypedList(parcel, header, UserPlace.CREATOR);
            break;
         default:
            // Ids other than 1 and 2 are skipped instead of aborting the read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new UserPlacesResult(status, userPlaces);
   }

   public UserPlacesResult[] newArray(int size) {
      return new UserPlacesResult[size];
   }
}
