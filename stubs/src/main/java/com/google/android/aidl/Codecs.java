// Stand-in for the AIDL runtime's Codecs: how binder proxies and stubs put values into parcels.
// A nullable parcelable is a presence int followed by its fields.
package com.google.android.aidl;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class Codecs {
  public static final ClassLoader CLASS_LOADER = Codecs.class.getClassLoader();
  public static final int Codecs$ar$NoOp = 0;

  private Codecs() {}

  public static boolean createBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static Parcelable createParcelable(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeParcelableAsReturnValue(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
  }

  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static ArrayList createList(Parcel parcel) {
    return parcel.readArrayList(CLASS_LOADER);
  }

  public static ArrayList createList$ar$ds(Parcel parcel) {
    return createList(parcel);
  }
}
