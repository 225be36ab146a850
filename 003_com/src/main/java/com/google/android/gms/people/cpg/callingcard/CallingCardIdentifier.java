/*
 * Wraps a single long calling card id, written to a Parcel as id 1 and compared and hashed by that
 * value alone.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The class itself is not final, but equals uses instanceof, so a subclass instance with the same
 * id compares equal to a plain one.
 */
public class CallingCardIdentifier extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CallingCardIdentifier> CREATOR = new CallingCardIdentifierCreator();
   public final long callingCardId;

   public CallingCardIdentifier(long callingCardId) {
      this.callingCardId = callingCardId;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CallingCardIdentifier)) {
         return false;
      } else {
         CallingCardIdentifier other = (CallingCardIdentifier)o;
         return this.callingCardId == other.callingCardId;
      }
   }

   public final int hashCode() {
      // Folds the 64-bit id into 32 bits by xoring its high half into its low half. For id
      // 4294967298 (high 1, low 2), the result is 1 ^ 2 = 3.
      long callingCardId = this.callingCardId;
      return (int)(callingCardId ^ callingCardId >>> 32);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      long callingCardId = this.callingCardId;
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeLong(parcel, 1, callingCardId);
      SafeParcelWriter.finishVariableData(parcel, headerPosition);
   }
}
