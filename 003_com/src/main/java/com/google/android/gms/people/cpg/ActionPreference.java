/*
 * Holds one immutable action preference: an identifier and its type, an action type, a data
 * string, a mimetype, an app type and an assertion version. writeToParcel writes these as numbered
 * fields 1 to 7, and ActionPreferenceCreator reads the same ids back into the constructor.
 * Equality and hashing both cover all seven fields, so instances that compare equal also hash
 * alike.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ActionPreference extends AbstractSafeParcelable {
   /**
    * Android's Parcelable machinery uses this creator to rebuild instances, so its field ids must
    * stay paired with those chosen in writeToParcel.
    */
   public static final Parcelable.Creator<ActionPreference> CREATOR = new ActionPreferenceCreator();
   public final int actionType;
   public final long assertionVersion;
   public final int appType;
   public final String dataOne;
   public final String identifier;
   public final int identifierType;
   public final String mimetype;

   /**
    * The parameter order differs from the field declaration order, and ActionPreferenceCreator
    * passes its arguments in exactly this order. Reordering parameters of the same type would
    * silently swap their values.
    */
   public ActionPreference(String identifier, int identifierType, int actionType, String dataOne, String mimetype, int appType, long assertionVersion) {
      this.identifierType = identifierType;
      this.identifier = identifier;
      this.actionType = actionType;
      this.dataOne = dataOne;
      this.mimetype = mimetype;
      this.appType = appType;
      this.assertionVersion = assertionVersion;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ActionPreference)) {
         return false;
      } else {
         ActionPreference other = (ActionPreference)o;
         // Objects.equal treats two null strings as equal, so preferences with a missing dataOne
         // or mimetype still compare equal when every other field matches.
         return this.identifierType == other.identifierType && this.actionType == other.actionType && Objects.equal(this.dataOne, other.dataOne) && Objects.equal(this.identifier, other.identifier) && Objects.equal(this.mimetype, other.mimetype) && this.appType == other.appType && this.assertionVersion == other.assertionVersion;
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.identifierType), this.identifier, Integer.valueOf(this.actionType), this.dataOne, this.mimetype, Integer.valueOf(this.appType), Long.valueOf(this.assertionVersion)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      String identifier = this.identifier;
      // The creator matches each field by the id it is tagged with here, not by write order, so an
      // id must keep the same type on both sides.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 1, identifier);
      SafeParcelWriter.writeInt(parcel, 2, this.identifierType);
      SafeParcelWriter.writeInt(parcel, 3, this.actionType);
      SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, this.dataOne);
      SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 5, this.mimetype);
      SafeParcelWriter.writeInt(parcel, 6, this.appType);
      SafeParcelWriter.writeLong(parcel, 7, this.assertionVersion);
      SafeParcelWriter.finishVariableData(parcel, headerPosition);
   }
}
