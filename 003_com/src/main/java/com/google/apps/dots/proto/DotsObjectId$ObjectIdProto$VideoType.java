/*
 * Two-valued enum of video kinds whose wire numbers match their ordinals. forNumber returns null
 * for other numbers, which both the verifier and the ordinal-based lookup rely on.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the VideoType field.
 */
public enum DotsObjectId$ObjectIdProto$VideoType implements Internal$EnumLite {
  UNKNOWN(0),
  YOUTUBE(1);

  public final int value;

  DotsObjectId$ObjectIdProto$VideoType(int value) {
    this.value = value;
  }

  public static DotsObjectId$ObjectIdProto$VideoType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return YOUTUBE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsObjectId$ObjectIdProto$VideoType$VideoTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$b8df77a5_0(int value) {
    // Example: 1 gives YOUTUBE, ordinal 1, result 2; 0 gives UNKNOWN, result 1; 7 gives null,
    // result 0.
    DotsObjectId$ObjectIdProto$VideoType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
