/*
 * Parcels a UserPlace in SafeParcel form, with the place id as field 1 and a list of integer place
 * types as field 2. createFromParcel reads field headers in any order up to the end offset and
 * passes whatever it found to the constructor.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class UserPlaceCreator implements Parcelable.Creator<UserPlace> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(UserPlace obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds(parcel, 1, obj.getPlaceId());
      // The types are written as an integer list, so reading must use createIntegerList for field
      // 2.
      SafeParcelWriter.writeIntegerList$ar$ds(parcel, 2, obj.getUserPlaceTypes());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public UserPlace createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Null when field 2 is absent, which is distinct from an empty list.
      ArrayList userPlaceTypes = null;
      String placeId = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            placeId = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            userPlaceTypes = SafeParcelReader.createIntegerList(parcel, header);
            break;
         default:
            // Unknown ids are skipped so the read ends exactly at end.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new UserPlace(placeId, userPlaceTypes);
   }

   public UserPlace[] newArray(int size) {
      return new UserPlace[size];
   }
}
