/*
 * Holds a scale and an x and y translation for a full-screen image. These are sent through a
 * Parcel as float ids 1 to 3 and rebuilt by CallingCardFullScreenImageDataCreator, and equality
 * and hashing use all three values.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class CallingCardFullScreenImageData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CallingCardFullScreenImageData> CREATOR = new CallingCardFullScreenImageDataCreator();
   public final float imageScale;
   public final float imageTranslationX;
   public final float imageTranslationY;

   /**
    * No range checks are made, so any float, including a zero or negative scale, is stored as
    * given.
    */
   public CallingCardFullScreenImageData(float imageScale, float imageTranslationX, float imageTranslationY) {
      this.imageScale = imageScale;
      this.imageTranslationX = imageTranslationX;
      this.imageTranslationY = imageTranslationY;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CallingCardFullScreenImageData)) {
         return false;
      } else {
         CallingCardFullScreenImageData other = (CallingCardFullScreenImageData)o;
         // Float == requires an exact match, so 1.0f and 1.0000001f count as different.
         return this.imageScale == other.imageScale && this.imageTranslationX == other.imageTranslationX && this.imageTranslationY == other.imageTranslationY;
      }
   }

   public final int hashCode() {
      // Each float is boxed so Arrays.hashCode can combine the three values in a fixed order.
      return Arrays.hashCode(new Object[]{Float.valueOf(this.imageScale), Float.valueOf(this.imageTranslationX), Float.valueOf(this.imageTranslationY)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      float imageScale = this.imageScale;
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeFloat(parcel, 1, imageScale);
      SafeParcelWriter.writeFloat(parcel, 2, this.imageTranslationX);
      SafeParcelWriter.writeFloat(parcel, 3, this.imageTranslationY);
      SafeParcelWriter.finishVariableData(parcel, headerPosition);
   }
}
