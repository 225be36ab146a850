/*
 * Rebuilds a CallingCardIdentifier from a Parcel, taking the long at id 1 and skipping any other
 * ids before the header's end offset.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallingCardIdentifierCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Stays 0 when id 1 never appears, so an empty object block still yields an identifier of 0.
      long callingCardId = 0L;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            callingCardId = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CallingCardIdentifier(callingCardId);
   }

   public final Object[] newArray(int size) {
      return new CallingCardIdentifier[size];
   }
}
