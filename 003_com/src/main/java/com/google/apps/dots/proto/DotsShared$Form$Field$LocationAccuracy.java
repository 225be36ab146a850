/*
 * Enum of LocationAccuracy numbers 1 to 3. forNumber maps a wire number back to its constant, the
 * verifier judges range through forNumber, and toString prints the number rather than the name.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the LocationAccuracy field. The numbers are those of the program's older message set.
 */
public enum DotsShared$Form$Field$LocationAccuracy implements Internal$EnumLite {
  GPS_ONLY(1),
  MANUAL(2),
  ALWAYS_MANUAL(3);

  public final int value;

  DotsShared$Form$Field$LocationAccuracy(int value) {
    this.value = value;
  }

  public static DotsShared$Form$Field$LocationAccuracy forNumber(int value) {
    switch (value) {
      case 1: return GPS_ONLY;
      case 2: return MANUAL;
      case 3: return ALWAYS_MANUAL;
      // No constant has 0, so an unset or zero number also yields null, as do 4 and above.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Form$Field$LocationAccuracy$LocationAccuracyVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
