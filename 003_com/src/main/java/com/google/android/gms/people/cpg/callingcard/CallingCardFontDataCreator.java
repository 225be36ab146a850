/*
 * Rebuilds a CallingCardFontData from a Parcel by reading tagged fields until the end offset from
 * the object header. Ids 1 to 6 and 9 map to floats, and ids 7 and 8 map to ints.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallingCardFontDataCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every value defaults to zero. A parcel carrying only ids 1 to 4 therefore yields a font
      // whose slant, width, weight, grade and roundness are all 0.
      float fontColorRed = 0.0F;
      float fontColorGreen = 0.0F;
      float fontColorBlue = 0.0F;
      float fontColorAlpha = 0.0F;
      float fontStyleSlant = 0.0F;
      float fontStyleWidth = 0.0F;
      int fontStyleWeight = 0;
      int fontStyleGrade = 0;
      float fontStyleRoundness = 0.0F;

      // The switch keys on the id rather than the position, so fields can arrive in any order, and
      // a repeated id keeps its last value.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            fontColorRed = SafeParcelReader.readFloat(parcel, header);
            break;
         case 2:
            fontColorGreen = SafeParcelReader.readFloat(parcel, header);
            break;
         case 3:
            fontColorBlue = SafeParcelReader.readFloat(parcel, header);
            break;
         case 4:
            fontColorAlpha = SafeParcelReader.readFloat(parcel, header);
            break;
         case 5:
            fontStyleSlant = SafeParcelReader.readFloat(parcel, header);
            break;
         case 6:
            fontStyleWidth = SafeParcelReader.readFloat(parcel, header);
            break;
         case 7:
            fontStyleWeight = SafeParcelReader.readInt(parcel, header);
            break;
         case 8:
            fontStyleGrade = SafeParcelReader.readInt(parcel, header);
            break;
         case 9:
            fontStyleRoundness = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            // Unknown ids are skipped using the size in their header, so extra fields added by a
            // writer do not break this reader.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CallingCardFontData(fontColorRed, fontColorGreen, fontColorBlue, fontColorAlpha, fontStyleSlant, fontStyleWidth, fontStyleWeight, fontStyleGrade, fontStyleRoundness);
   }

   public final Object[] newArray(int size) {
      return new CallingCardFontData[size];
   }
}
