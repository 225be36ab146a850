/*
 * Ad systems of the ad format settings, mapped between the enum constants and wire numbers 0 to 5.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (AdFormatSettings) gives them.
 */
public enum DotsShared$AdFormatSettings$AdSystem implements Internal$EnumLite {
  NONE(0),
  DFP_SMALLBIZ(1),
  DFP_DART(2),
  ADSENSE(3),
  CUSTOM(4),
  GOOGLE_MANAGED(5);

  public final int value;

  DotsShared$AdFormatSettings$AdSystem(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 5; the verifier treats that null as out of range.
   */
  public static DotsShared$AdFormatSettings$AdSystem forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return DFP_SMALLBIZ;
      case 2: return DFP_DART;
      case 3: return ADSENSE;
      case 4: return CUSTOM;
      case 5: return GOOGLE_MANAGED;
      default: return null;
    }
  }

  /**
   * The shared verifier for fields of this enum type.
   */
  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$AdFormatSettings$AdSystem$AdSystemVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number rather than the name: ADSENSE prints as "3".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
