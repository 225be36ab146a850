// Stand-in for Play services' SafeParcelWriter. A field is a header int, id in the low 16 bits and
// size in the high 16 bits; a size that doesn't fit, or isn't known yet, is a 0xffff mark followed
// by a size int that finishVariableData fills in. An object is a variable field with OBJECT_ID.
// Null values write nothing, so the reader keeps its default.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class SafeParcelWriter {
  static final int OBJECT_ID = 20293;

  private SafeParcelWriter() {}

  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xffff) {
      parcel.writeInt(0xffff0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  /** Starts a field whose size is known at its end; returns the position finishVariableData takes. */
  public static int beginVariableData(Parcel parcel, int id) {
    parcel.writeInt(0xffff0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishVariableData(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static int beginObjectHeader(Parcel parcel) {
    return beginVariableData(parcel, OBJECT_ID);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    writeHeader(parcel, id, 8);
    parcel.writeLong(value);
  }

  public static void writeFloat(Parcel parcel, int id, float value) {
    writeHeader(parcel, id, 4);
    parcel.writeFloat(value);
  }

  public static void writeDouble(Parcel parcel, int id, double value) {
    writeHeader(parcel, id, 8);
    parcel.writeDouble(value);
  }

  public static void writeBooleanObject$ar$ds(Parcel parcel, int id, Boolean value) {
    if (value != null) {
      writeBoolean(parcel, id, value);
    }
  }

  public static void writeIntegerObject$ar$ds(Parcel parcel, int id, Integer value) {
    if (value != null) {
      writeInt(parcel, id, value);
    }
  }

  public static void writeLongObject$ar$ds(Parcel parcel, int id, Long value) {
    if (value != null) {
      writeLong(parcel, id, value);
    }
  }

  public static void writeString$ar$ds(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeString(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeString$ar$ds$6dbebfca_0(Parcel parcel, int id, String value) {
    writeString$ar$ds(parcel, id, value);
  }

  public static void writeIBinder$ar$ds(Parcel parcel, int id, IBinder value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeStrongBinder(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeParcelable$ar$ds(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      value.writeToParcel(parcel, flags);
      finishVariableData(parcel, start);
    }
  }

  public static void writeBundle$ar$ds(Parcel parcel, int id, Bundle value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeBundle(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeByteArray$ar$ds(Parcel parcel, int id, byte[] value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeByteArray(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeIntArray$ar$ds(Parcel parcel, int id, int[] value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeIntArray(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeStringArray$ar$ds(Parcel parcel, int id, String[] value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeStringArray(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeStringList$ar$ds(Parcel parcel, int id, List<String> value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeStringList(value);
      finishVariableData(parcel, start);
    }
  }

  public static void writeIntegerList$ar$ds(Parcel parcel, int id, List<Integer> value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeInt(value.size());
      for (Integer v : value) {
        parcel.writeInt(v);
      }
      finishVariableData(parcel, start);
    }
  }

  public static void writeLongList$ar$ds(Parcel parcel, int id, List<Long> value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeInt(value.size());
      for (Long v : value) {
        parcel.writeLong(v);
      }
      finishVariableData(parcel, start);
    }
  }

  public static void writeTypedList$ar$ds(Parcel parcel, int id, List<? extends Parcelable> value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeInt(value.size());
      for (Parcelable item : value) {
        writeElement(parcel, item, 0);
      }
      finishVariableData(parcel, start);
    }
  }

  public static void writeTypedArray$ar$ds(Parcel parcel, int id, Parcelable[] value, int flags) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeInt(value.length);
      for (Parcelable item : value) {
        writeElement(parcel, item, flags);
      }
      finishVariableData(parcel, start);
    }
  }

  /** An element of a list: a presence int, then its fields. */
  private static void writeElement(Parcel parcel, Parcelable item, int flags) {
    if (item == null) {
      parcel.writeInt(0);
    } else {
      // A fixed 1 goes before each present item here, while the real writer puts the item's byte
      // length in that place, written back once writeToParcel has finished.
      parcel.writeInt(1);
      item.writeToParcel(parcel, flags);
    }
  }
}
