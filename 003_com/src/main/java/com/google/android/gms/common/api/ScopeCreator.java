/*
 * Rebuilds a Scope from a safe-parcel encoded Parcel: field 1 is an int version, field 2 a string
 * scope URI, and any other field id is skipped.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These defaults stay when a field is absent: version 0 and a null URI.
      int version = 0;
      String scopeUri = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               scopeUri = SafeParcelReader.createString(parcel, header);
            }
         } else {
            version = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Checks that the reads ended exactly at the object's end offset; if a field id repeats, its
      // last value wins.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Scope(version, scopeUri);
   }

   public final Object[] newArray(int size) {
      return new Scope[size];
   }
}
