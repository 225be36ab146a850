/*
 * Parcels a PlaceAlias in SafeParcel form; its single field 1 is the alias string.
 * createFromParcel reads headers up to the object's end offset, and if field 1 appears more than
 * once, the last value wins.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlaceAliasCreator implements Parcelable.Creator<PlaceAlias> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(PlaceAlias obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds(parcel, 1, obj.getAlias());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public PlaceAlias createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Stays null if field 1 is absent, which produces a PlaceAlias with a null alias.
      String alias = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            alias = SafeParcelReader.createString(parcel, header);
            break;
         // Any other field id is skipped so reading still ends at end.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PlaceAlias(alias);
   }

   public PlaceAlias[] newArray(int size) {
      return new PlaceAlias[size];
   }
}
