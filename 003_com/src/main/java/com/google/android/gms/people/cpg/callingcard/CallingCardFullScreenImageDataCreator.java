/*
 * Rebuilds CallingCardFullScreenImageData from a Parcel, reading float ids 1 to 3 in any order
 * until the header's end offset and skipping unknown ids.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallingCardFullScreenImageDataCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // An absent id leaves its value at 0.0, so a parcel without id 1 produces an image scale of
      // 0 rather than 1.
      float imageScale = 0.0F;
      float imageTranslationX = 0.0F;
      float imageTranslationY = 0.0F;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            imageScale = SafeParcelReader.readFloat(parcel, header);
            break;
         case 2:
            imageTranslationX = SafeParcelReader.readFloat(parcel, header);
            break;
         case 3:
            imageTranslationY = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            // Skipping by the header length keeps parsing aligned when a writer adds fields this
            // reader does not know.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CallingCardFullScreenImageData(imageScale, imageTranslationX, imageTranslationY);
   }

   public final Object[] newArray(int size) {
      return new CallingCardFullScreenImageData[size];
   }
}
