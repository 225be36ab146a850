/*
 * Carries a font color as red, green, blue and alpha floats, plus the style values slant, width,
 * weight, grade and roundness. These are written to a Parcel as ids 1 to 9 and rebuilt by
 * CallingCardFontDataCreator. Seven values are floats and two, weight and grade, are ints, and the
 * writer and reader must agree on each id's type. Equality compares every field with ==, and
 * hashing boxes the same nine values.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class CallingCardFontData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CallingCardFontData> CREATOR = new CallingCardFontDataCreator();
   public final float fontColorAlpha;
   public final float fontColorBlue;
   public final float fontColorGreen;
   public final float fontColorRed;
   public final int fontStyleGrade;
   public final float fontStyleRoundness;
   public final float fontStyleSlant;
   public final int fontStyleWeight;
   public final float fontStyleWidth;

   /**
    * Parameters run in the same order as ids 1 to 9. With six adjacent float parameters, a swapped
    * argument still compiles, so callers must follow this order.
    */
   public CallingCardFontData(float fontColorRed, float fontColorGreen, float fontColorBlue, float fontColorAlpha, float fontStyleSlant, float fontStyleWidth, int fontStyleWeight, int fontStyleGrade, float fontStyleRoundness) {
      this.fontColorRed = fontColorRed;
      this.fontColorGreen = fontColorGreen;
      this.fontColorBlue = fontColorBlue;
      this.fontColorAlpha = fontColorAlpha;
      this.fontStyleSlant = fontStyleSlant;
      this.fontStyleWidth = fontStyleWidth;
      this.fontStyleWeight = fontStyleWeight;
      this.fontStyleGrade = fontStyleGrade;
      this.fontStyleRoundness = fontStyleRoundness;
   }

   public final boolean equals(Object o) {
      // isEqual is the answer when the method falls through. A same-reference call skips every
      // check and returns true, while a wrong type or any single mismatched field returns false
      // early.
      boolean isEqual = true;
      if(this != o) {
         boolean result;
         if(o instanceof CallingCardFontData) {
            CallingCardFontData other = (CallingCardFontData)o;
            // For example, two instances identical except for fontStyleGrade 0 versus 1 fail the
            // grade test and return false.
            if(this.fontColorRed == other.fontColorRed && this.fontColorGreen == other.fontColorGreen && this.fontColorBlue == other.fontColorBlue && this.fontColorAlpha == other.fontColorAlpha && this.fontStyleSlant == other.fontStyleSlant && this.fontStyleWidth == other.fontStyleWidth && this.fontStyleWeight == other.fontStyleWeight && this.fontStyleGrade == other.fontStyleGrade && this.fontStyleRoundness == other.fontStyleRoundness) {
               result = isEqual;
            } else {
               result = false;
               return result;
            }
         } else {
            result = false;
            return result;
         }
      }

      return isEqual;
   }

   public final int hashCode() {
      // Each value is boxed so Arrays.hashCode can mix all nine. The order here only has to stay
      // fixed; it does not need to follow the field ids.
      return Arrays.hashCode(new Object[]{Float.valueOf(this.fontColorRed), Float.valueOf(this.fontColorGreen), Float.valueOf(this.fontColorBlue), Float.valueOf(this.fontColorAlpha), Float.valueOf(this.fontStyleSlant), Float.valueOf(this.fontStyleWidth), Integer.valueOf(this.fontStyleWeight), Integer.valueOf(this.fontStyleGrade), Float.valueOf(this.fontStyleRoundness)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      float fontColorRed = this.fontColorRed;
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeFloat(parcel, 1, fontColorRed);
      SafeParcelWriter.writeFloat(parcel, 2, this.fontColorGreen);
      SafeParcelWriter.writeFloat(parcel, 3, this.fontColorBlue);
      SafeParcelWriter.writeFloat(parcel, 4, this.fontColorAlpha);
      SafeParcelWriter.writeFloat(parcel, 5, this.fontStyleSlant);
      SafeParcelWriter.writeFloat(parcel, 6, this.fontStyleWidth);
      SafeParcelWriter.writeInt(parcel, 7, this.fontStyleWeight);
      SafeParcelWriter.writeInt(parcel, 8, this.fontStyleGrade);
      SafeParcelWriter.writeFloat(parcel, 9, this.fontStyleRoundness);
      SafeParcelWriter.finishVariableData(parcel, headerPosition);
   }
}
