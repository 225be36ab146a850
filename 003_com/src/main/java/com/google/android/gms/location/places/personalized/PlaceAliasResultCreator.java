/*
 * Parcels a PlaceAliasResult in SafeParcel form. Field 1 holds the Status and field 2 a nested
 * PlaceUserData, and both are written with the caller's flags. createFromParcel rebuilds each one
 * through its own CREATOR, reading headers up to the end offset in any order.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlaceAliasResultCreator implements Parcelable.Creator<PlaceAliasResult> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(PlaceAliasResult obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, obj.getStatus(), flags);
      // The field id 2 written here must equal the case in createFromParcel, or the user data
      // would be skipped on read.
      SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, obj.getPlaceUserData(), flags);
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public PlaceAliasResult createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Both stay null when their fields are missing, and they are passed to the constructor that
      // way.
      PlaceUserData placeUserData = null;
      Status status = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            placeUserData = SafeParcelReader.createParcelable(parcel, header, PlaceUserData.CREATOR);
            break;
         default:
            // Unrecognized ids are skipped rather than treated as errors.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PlaceAliasResult(status, placeUserData);
   }

   public PlaceAliasResult[] newArray(int size) {
      return new PlaceAliasResult[size];
   }
}
