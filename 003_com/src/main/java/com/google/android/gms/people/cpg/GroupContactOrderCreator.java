/*
 * Rebuilds a GroupContactOrder from a Parcel, reading ids 1 to 3 in whatever order they appear and
 * skipping unknown ones.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GroupContactOrderCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      long assertionVersion = 0L;
      String rawGroupId = null;
      // Stays null when id 2 is absent, so GroupContactOrder.order can be null. Its equals and
      // hashCode still handle that case through Objects.equal and Arrays.hashCode.
      ArrayList order = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         int fieldId = SafeParcelReader.getFieldId(header);
         switch(fieldId) {
         case 1:
            rawGroupId = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            order = SafeParcelReader.createLongList(parcel, header);
            break;
         case 3:
            // If id 3 is missing, the version stays at 0L.
            assertionVersion = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new GroupContactOrder(rawGroupId, order, assertionVersion);
   }

   public final Object[] newArray(int size) {
      return new GroupContactOrder[size];
   }
}
