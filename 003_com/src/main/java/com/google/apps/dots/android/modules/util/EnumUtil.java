package com.google.apps.dots.android.modules.util;

import com.google.common.base.Platform;

/** Utilities for transforming between Enums and Strings. */
public final class EnumUtil {

  /**
   * Try to match a string to an enum. Return defaultValue on error.
   *
   * @param token string representation of enum
   * @param defaultEnum default value to return if token can't be translated
   * @return matching enum, defaultEnum on failure
   */
  @SuppressWarnings("unchecked")
  public static <E extends Enum<E>> E tryParse(String token, E defaultEnum) {
    // Null, empty, unmatched or wrongly cased tokens return defaultEnum. defaultEnum must be
    // non-null because its class selects the enum type.
    if (!Platform.stringIsNullOrEmpty(token)) {
      try{
        return (E) Enum.valueOf(defaultEnum.getClass(), token);
      } catch (IllegalArgumentException e) {
        return defaultEnum;
      }
    }
    return defaultEnum;
  }

}
