/*
 * Rebuilds an ActionPreference from a Parcel by walking the tagged fields up to the end offset
 * taken from the object header and dispatching on each field id.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionPreferenceCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field that never appears keeps its default: a parcel lacking ids 1, 4 or 5 yields null
      // strings, and one lacking a numeric id yields 0 for it.
      long assertionVersion = 0L;
      int identifierType = 0;
      int actionType = 0;
      int appType = 0;
      String identifier = null;
      String dataOne = null;
      String mimetype = null;

      // Fields may arrive in any order, and if an id repeats, the later value overwrites the
      // earlier one.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            identifier = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            identifierType = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            actionType = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            dataOne = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            mimetype = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            appType = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            assertionVersion = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            // Unrecognized ids are skipped using the length in their header, so a writer that adds
            // extra fields can still be read here.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ActionPreference(identifier, identifierType, actionType, dataOne, mimetype, appType, assertionVersion);
   }

   public final Object[] newArray(int size) {
      return new ActionPreference[size];
   }
}
