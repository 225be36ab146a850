/*
 * Rebuilds a CpgDocument from a Parcel: an int at id 1, a nested GroupContactOrder at id 2 and a
 * nested ActionPreference at id 3, each nested value decoded by that type's own CREATOR. Unknown
 * ids are skipped.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CpgDocumentCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // When an id is absent, the nested objects stay null and the int stays 0, and these values
      // reach the CpgDocument constructor unchanged.
      GroupContactOrder order = null;
      int value = 0;
      ActionPreference preference = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         int fieldId = SafeParcelReader.getFieldId(header);
         switch(fieldId) {
         case 1:
            value = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            order = SafeParcelReader.createParcelable(parcel, header, GroupContactOrder.CREATOR);
            break;
         case 3:
            preference = SafeParcelReader.createParcelable(parcel, header, ActionPreference.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CpgDocument(value, order, preference);
   }

   public final Object[] newArray(int size) {
      return new CpgDocument[size];
   }
}
