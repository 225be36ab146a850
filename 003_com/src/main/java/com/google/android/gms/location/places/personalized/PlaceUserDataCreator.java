/*
 * Parcels PlaceUserData in SafeParcel form. Field 1 is the account name, field 2 the place id and
 * field 6 a typed list of PlaceAlias. Ids 3 to 5 are not written here; if they occur while
 * reading, they are skipped like every other unknown id. The reader loops until the end offset
 * from the object header.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class PlaceUserDataCreator implements Parcelable.Creator<PlaceUserData> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(PlaceUserData obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds(parcel, 1, obj.getUserAccountName());
      SafeParcelWriter.writeString$ar$ds(parcel, 2, obj.getPlaceId());
      // Field id 6 must match the case in createFromParcel; changing only one side would cause the
      // aliases to be skipped on read.
      SafeParcelWriter.writeTypedList$ar$ds(parcel, 6, obj.getPlaceAliases());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public PlaceUserData createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Filled through PlaceAlias.CREATOR; each of these locals stays null if its field never
      // appears.
      ArrayList placeAliases = null;
      String placeId = null;
      String userAccountName = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            userAccountName = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            placeId = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            placeAliases = SafeParcelReader.createTypedList(parcel, header, PlaceAlias.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PlaceUserData(userAccountName, placeId, placeAliases);
   }

   public PlaceUserData[] newArray(int size) {
      return new PlaceUserData[size];
   }
}
