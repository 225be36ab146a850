/*
 * Rebuilds a CloudMessage from a safe-parcel encoded Parcel. Field 1 is read as an Intent and any
 * other field id is skipped, so unknown fields are tolerated.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Intent intent = null;

      // The loop runs up to the end offset taken from the object header. Each field starts with an
      // int header whose id picks the branch.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         if (SafeParcelReader.getFieldId(header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
         }
      }

      // Checks that the reads stopped exactly at the end offset; if field 1 never appears, the
      // CloudMessage gets a null intent.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CloudMessage(intent);
   }

   public final Object[] newArray(int size) {
      return new CloudMessage[size];
   }
}
