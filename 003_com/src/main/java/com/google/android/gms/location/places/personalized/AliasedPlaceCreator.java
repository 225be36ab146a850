/*
 * Converts AliasedPlace objects to and from a Parcel in the SafeParcel format. writeToParcel opens
 * an object header, writes the place id as field 1 and the alias strings as field 2, then closes
 * the header. createFromParcel reads field headers until the end offset recorded in that header,
 * so fields may arrive in any order, and then builds the object.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class AliasedPlaceCreator implements Parcelable.Creator<AliasedPlace> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(AliasedPlace obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds(parcel, 1, obj.getPlaceId());
      SafeParcelWriter.writeStringList$ar$ds(parcel, 2, obj.getPlaceAliases());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public AliasedPlace createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Any field missing from the parcel stays null and reaches the AliasedPlace constructor as
      // null.
      ArrayList placeAliases = null;
      String placeId = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            placeId = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            placeAliases = SafeParcelReader.createStringList(parcel, header);
            break;
         // Unknown field ids are skipped over so the loop still stops exactly at end.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AliasedPlace(placeId, placeAliases);
   }

   public AliasedPlace[] newArray(int size) {
      return new AliasedPlace[size];
   }
}
