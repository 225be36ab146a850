/*
 * Parcels an AliasedPlacesResult in SafeParcel form. Field 1 carries the Status and field 2 a
 * typed list of AliasedPlace. On reading, each list element is rebuilt through
 * AliasedPlace.CREATOR. createFromParcel walks field headers up to the end offset taken from the
 * object header, so the order of fields in the parcel does not matter.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class AliasedPlacesResultCreator implements Parcelable.Creator<AliasedPlacesResult> {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(AliasedPlacesResult obj, Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // The caller's flags are passed on so the nested Status is written with the same parcelable
      // flags.
      SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, obj.getStatus(), flags);
      SafeParcelWriter.writeTypedList$ar$ds(parcel, 2, obj.getAliasedPlaces());
      SafeParcelWriter.finishVariableData(parcel, headerStart);
   }

   public AliasedPlacesResult createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Stays null when field 2 is absent, giving a result with a null list rather than an empty
      // one.
      ArrayList aliasedPlaces = null;
      Status status = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            aliasedPlaces = SafeParcelReader.createTypedList(parcel, header, AliasedPlace.CREATOR);
            break;
         default:
            // Ids other than 1 and 2 are skipped instead of failing the read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AliasedPlacesResult(status, aliasedPlaces);
   }

   public AliasedPlacesResult[] newArray(int size) {
      return new AliasedPlacesResult[size];
   }
}
