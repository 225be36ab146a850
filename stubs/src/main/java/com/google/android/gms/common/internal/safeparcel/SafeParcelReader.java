// Stand-in for Play services' SafeParcelReader: reads what SafeParcelWriter writes, field by field.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class SafeParcelReader {
  private SafeParcelReader() {}

  public static int getFieldId(int header) {
    return header & 0xffff;
  }

  public static int readSize(Parcel parcel, int header) {
    return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
  }

  /** Reads the object's header; returns the position where its fields end. */
  public static int validateObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (getFieldId(header) != SafeParcelWriter.OBJECT_ID) {
      // Each failed check in this stub throws BadParcelableException, while the library's reader
      // throws its own SafeParcelReader.ParseException, a RuntimeException, so a catch written for
      // one type misses the other.
      throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (size < 0 || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void readAndEnforceSize(Parcel parcel, int header, int expected) {
    int size = readSize(parcel, header);
    if (size != expected) {
      throw new BadParcelableException(
          "Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
    }
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    readAndEnforceSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static Boolean readBooleanObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    if (size != 4) {
      throw new BadParcelableException("Expected size 4 got " + size);
    }
    return parcel.readInt() != 0;
  }

  public static Integer readIntegerObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    if (size != 4) {
      throw new BadParcelableException("Expected size 4 got " + size);
    }
    return parcel.readInt();
  }

  public static Long readLongObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    if (size != 8) {
      throw new BadParcelableException("Expected size 8 got " + size);
    }
    return parcel.readLong();
  }

  public static int readInt(Parcel parcel, int header) {
    readAndEnforceSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static long readLong(Parcel parcel, int header) {
    readAndEnforceSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static float readFloat(Parcel parcel, int header) {
    readAndEnforceSize(parcel, header, 4);
    return parcel.readFloat();
  }

  public static double readDouble(Parcel parcel, int header) {
    readAndEnforceSize(parcel, header, 8);
    return parcel.readDouble();
  }

  /** Returns the field's end, or -1 for an empty field; the caller reads in between. */
  private static int begin(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    return size == 0 ? -1 : parcel.dataPosition() + size;
  }

  private static void end(Parcel parcel, int end) {
    parcel.setDataPosition(end);
  }

  public static String createString(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    String value = parcel.readString();
    end(parcel, end);
    return value;
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    IBinder value = parcel.readStrongBinder();
    end(parcel, end);
    return value;
  }

  public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    T value = creator.createFromParcel(parcel);
    end(parcel, end);
    return value;
  }

  public static Bundle createBundle(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    Bundle value = parcel.readBundle();
    end(parcel, end);
    return value;
  }

  public static byte[] createByteArray(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    byte[] value = parcel.createByteArray();
    end(parcel, end);
    return value;
  }

  public static int[] createIntArray(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    int[] value = parcel.createIntArray();
    end(parcel, end);
    return value;
  }

  public static String[] createStringArray(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    String[] value = parcel.createStringArray();
    end(parcel, end);
    return value;
  }

  public static ArrayList<String> createStringList(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    ArrayList<String> value = parcel.createStringArrayList();
    end(parcel, end);
    return value;
  }

  public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    int count = parcel.readInt();
    ArrayList<Integer> value = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      value.add(parcel.readInt());
    }
    end(parcel, end);
    return value;
  }

  public static ArrayList<Long> createLongList(Parcel parcel, int header) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    int count = parcel.readInt();
    ArrayList<Long> value = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      value.add(parcel.readLong());
    }
    end(parcel, end);
    return value;
  }

  public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int end = begin(parcel, header);
    if (end < 0) {
      return null;
    }
    int count = parcel.readInt();
    ArrayList<T> value = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      value.add(parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
    }
    end(parcel, end);
    return value;
  }

  public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    ArrayList<T> list = createTypedList(parcel, header, creator);
    return list == null ? null : list.toArray(creator.newArray(list.size()));
  }
}
