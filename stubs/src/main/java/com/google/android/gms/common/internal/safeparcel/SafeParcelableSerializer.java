// Stand-in for Play services' SafeParcelableSerializer: a parcelable to and from bytes.
package com.google.android.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public final class SafeParcelableSerializer {
  private SafeParcelableSerializer() {}

  public static byte[] serializeToBytes(SafeParcelable value) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }

  public static <T extends SafeParcelable> T deserializeFromBytes(byte[] bytes, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /** The parcelables an intent extra holds as a list of their bytes; null when it has none. */
  public static <T extends SafeParcelable> ArrayList<T> deserializeIterableFromIntentExtra(
      Intent intent, String key, Parcelable.Creator<T> creator) {
    Serializable extra = intent.getSerializableExtra(key);
    if (!(extra instanceof ArrayList)) {
      return null;
    }
    ArrayList<T> values = new ArrayList<>();
    for (Object bytes : (ArrayList<?>) extra) {
      values.add(deserializeFromBytes((byte[]) bytes, creator));
    }
    return values;
  }
}
