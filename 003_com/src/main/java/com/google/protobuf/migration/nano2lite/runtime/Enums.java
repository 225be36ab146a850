package com.google.protobuf.migration.nano2lite.runtime;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper for converting repeated enum values held as plain ints (nano runtime) into lite enums.
 */
public final class Enums {

  /**
   * Maps each number to its enum value; numbers the map does not know become {@code defaultValue}.
   * The returned list is unmodifiable.
   */
  public static <T extends Internal$EnumLite> List<T> fromValues(
      int[] intValuesFromNano, Internal$EnumLiteMap<T> eMap, T defaultValue) {
    // Sized to the input, so an empty array gives an empty list.
    List<T> result = new ArrayList<T>(intValuesFromNano.length);
    for (int i = 0; i < intValuesFromNano.length; ++i) {
      T value = eMap.findValueByNumber(intValuesFromNano[i]);
      // Unknown numbers become defaultValue, so the list keeps one entry per input, in input
      // order.
      if (value == null) value = defaultValue;
      result.add(value);
    }
    return Collections.unmodifiableList(result);
  }
}
