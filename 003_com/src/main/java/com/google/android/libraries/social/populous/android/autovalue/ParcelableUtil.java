/*
 * Static helpers that write enum lists, proto enum lists, parcelable lists and optional proto
 * messages into an Android Parcel, and read them back. Each reader must be called at the same
 * position and with the same kind of data as its writer. Plain enums travel as ordinals and proto
 * enums as their wire numbers. Parcelables travel as a list from API 29 (Q) on and as an array
 * before it. Messages travel as a length followed by their bytes.
 */
package com.google.android.libraries.social.populous.android.autovalue;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ParcelableUtil {
  public static ImmutableList readEnumList(Parcel parcel, Class enumClass) {
    int[] ordinals = parcel.createIntArray();
    ImmutableList$Builder builder = new ImmutableList$Builder();
    for (int i = 0; i < ordinals.length; i++) {
      // An ordinal outside the constants' range throws ArrayIndexOutOfBoundsException; for
      // example, ordinal 3 fails for an enum with three values.
      builder.add$ar$ds$4f674a09_0(((Enum[]) enumClass.getEnumConstants())[ordinals[i]]);
    }
    return builder.build();
  }

  public static ImmutableList readParcelableList(Parcel parcel, Class parcelableClass) {
    // The reader must pick the same list-or-array format that writeParcelableList chose, since the
    // two encodings differ.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ArrayList list = new ArrayList();
      // Elements are created with this class's loader, not with parcelableClass's loader.
      parcel.readParcelableList(list, ParcelableUtil.class.getClassLoader());
      return ImmutableList.copyOf(list);
    }
    Parcelable[] parcelables = parcel.readParcelableArray(parcelableClass.getClassLoader());
    // Arrays.copyOf with parcelableClass retypes the Parcelable[] into an array of the element
    // class. An element of another type throws ArrayStoreException.
    return ImmutableList.copyOf((Parcelable[]) Arrays.copyOf(parcelables, parcelables.length, parcelableClass));
  }

  public static ImmutableList readProtoEnumList(Parcel parcel, Internal$EnumLiteMap enumMap) {
    ImmutableList$Builder builder = new ImmutableList$Builder();
    for (int i : parcel.createIntArray()) {
      // Proto wire numbers, unlike ordinals, stay the same when enum constants are reordered.
      builder.add$ar$ds$4f674a09_0(enumMap.findValueByNumber(i));
    }
    return builder.build();
  }

  private ParcelableUtil() {
  }

  public static void writeEnumList(Parcel parcel, Collection collection) {
    // The array is sized from size() before iterating, so the collection must not change in
    // between.
    int[] ordinals = new int[collection.size()];
    Iterator iterator = collection.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      ordinals[i] = ((Enum) iterator.next()).ordinal();
      i++;
    }
    parcel.writeIntArray(ordinals);
  }

  /** Writes the ordinals of the enums, as readEnumList reads them back. */
  public static void writeEnumArray(Parcel parcel, Enum[] values) {
    writeEnumList(parcel, java.util.Arrays.asList(values));
  }

  public static void writeParcelableList(Parcel parcel, List list, Parcelable[] parcelables) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      parcel.writeParcelableList(list, 0);
    } else {
      // toArray fills the given array if it is big enough, and otherwise makes one of its runtime
      // type. For example, an empty Foo[0] yields a Foo[] of the list's size.
      parcel.writeParcelableArray((Parcelable[]) list.toArray(parcelables), 0);
    }
  }

  public static void writeProtoEnumList(Parcel parcel, Collection collection) {
    int[] numbers = new int[collection.size()];
    Iterator iterator = collection.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      numbers[i] = ((Internal$EnumLite) iterator.next()).getNumber();
      i++;
    }
    parcel.writeIntArray(numbers);
  }

  /** Writes the message's bytes, or -1 for null (readNullableProto reads it back). */
  public static void writeNullableProto(Parcel parcel, com.google.protobuf.MessageLite message) {
    if (message == null) {
      parcel.writeInt(-1);
      return;
    }
    byte[] bytes = message.toByteArray();
    // The explicit length lets the reader tell null (-1) apart from an empty message (0).
    parcel.writeInt(bytes.length);
    parcel.writeByteArray(bytes);
  }

  /** Reads a message written by writeNullableProto, parsed like the default instance; null for -1. */
  public static com.google.protobuf.MessageLite readNullableProto(Parcel parcel, com.google.protobuf.MessageLite defaultInstance) {
    int length = parcel.readInt();
    if (length < 0) {
      return null;
    }
    byte[] bytes = parcel.createByteArray();
    try {
      return (com.google.protobuf.MessageLite) defaultInstance.getParserForType().parseFrom(bytes);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // A corrupt payload surfaces as an unchecked exception, so callers need not declare
      // InvalidProtocolBufferException.
      throw new IllegalStateException("Unreadable parcelled message", e);
    }
  }
}
