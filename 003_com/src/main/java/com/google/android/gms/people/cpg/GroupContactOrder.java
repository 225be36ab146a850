/*
 * Pairs a raw group id with an ordered list and an assertion version. These are written to a
 * Parcel as ids 1 to 3 and read back by GroupContactOrderCreator, and equality and hashing cover
 * the same three fields.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;

public final class GroupContactOrder extends AbstractSafeParcelable {
   public static final Parcelable.Creator<GroupContactOrder> CREATOR = new GroupContactOrderCreator();
   public final long assertionVersion;
   /**
    * This is a raw List that the creator fills through createLongList and writeToParcel writes
    * through writeLongList$ar$ds. The constructor stores the reference exactly as passed.
    */
   public final List order;
   public final String rawGroupId;

   public GroupContactOrder(String rawGroupId, List order, long assertionVersion) {
      this.rawGroupId = rawGroupId;
      this.order = order;
      this.assertionVersion = assertionVersion;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         GroupContactOrder other = (GroupContactOrder)o;
         return Objects.equal(this.rawGroupId, other.rawGroupId) && Objects.equal(this.order, other.order) && this.assertionVersion == other.assertionVersion;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.rawGroupId, this.order, Long.valueOf(this.assertionVersion)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      String rawGroupId = this.rawGroupId;
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 1, rawGroupId);
      SafeParcelWriter.writeLongList$ar$ds(parcel, 2, this.order);
      SafeParcelWriter.writeLong(parcel, 3, this.assertionVersion);
      SafeParcelWriter.finishVariableData(parcel, headerPosition);
   }
}
