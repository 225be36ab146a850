/*
 * Writes objects to a Parcel behind a one-byte marker that records how each was written, and reads
 * them back by that marker, so the two object methods must be used as a pair.
 */
package com.google.android.libraries.bind.util;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

import java.io.Serializable;

/** Utility methods for marshalling data to and from {@link android.os.Parcel}. */
public class ParcelUtil {

  public static void writeObjectToParcel(Object object, Parcel parcel, int flags) {
    boolean isParcelable = object instanceof Parcelable;
    // The marker is 1 for Parcelable and 0 for anything else; an object that is both Parcelable
    // and Serializable takes the Parcelable path.
    parcel.writeByte((byte) (isParcelable ? 1 : 0));

    if (isParcelable) {
      parcel.writeParcelable((Parcelable) object, flags);
    } else {
      // Anything that is not Parcelable is written as Serializable.
      parcel.writeSerializable((Serializable) object);
    }
  }

  public static Object readObjectFromParcel(Parcel parcel, ClassLoader loader) {
    boolean isParcelable = parcel.readByte() == 1;
    if (isParcelable) {
      return parcel.readParcelable(loader);
    }

    return parcel.readSerializable();
  }

  public static boolean readBooleanFromParcel(Parcel parcel) {
    byte b = parcel.readByte();
    // Only 0 and 1 decode; any other byte, such as 2, throws ParcelFormatException.
    switch (b) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        throw new ParcelFormatException("Unexpected value " + b + " when decoding boolean");
    }
  }
}
