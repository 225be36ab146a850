/*
 * Wire values of a link's uri type: LOCAL is 0, SCS 1, FIFE 2 and EXTERNAL 3. forNumber resolves a
 * wire number to its constant, and the verifier uses it for range checks. The 1-based helper gives
 * callers a form in which 0 always means an unknown number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the UriType field.
 */
public enum DotsSyncV3$Link$UriType implements Internal$EnumLite {
  LOCAL(0),
  SCS(1),
  FIFE(2),
  EXTERNAL(3);

  public final int value;

  DotsSyncV3$Link$UriType(int value) {
    this.value = value;
  }

  public static DotsSyncV3$Link$UriType forNumber(int value) {
    switch (value) {
      case 0: return LOCAL;
      case 1: return SCS;
      case 2: return FIFE;
      case 3: return EXTERNAL;
      default: return null;
    }
  }

  /** The value for this number as 1 + its position, as the shrunk callers count it; 0 for none. */
  public static int forNumber$ar$edu$b0fb66fb_0(int value) {
    DotsSyncV3$Link$UriType constant = forNumber(value);
    // Example: 2 gives FIFE, with ordinal 2, so the result is 3. 9 gives null, so the result is 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSyncV3$Link$UriType$UriTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, so EXTERNAL shows as 3.
    return Integer.toString(value);
  }
}
