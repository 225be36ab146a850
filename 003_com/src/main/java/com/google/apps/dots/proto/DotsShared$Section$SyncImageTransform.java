package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SyncImageTransform field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$Section$SyncImageTransform implements Internal$EnumLite {
  UNSPECIFIED(0);

  public final int value;

  DotsShared$Section$SyncImageTransform(int value) {
    this.value = value;
  }

  public static DotsShared$Section$SyncImageTransform forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Section$SyncImageTransform$SyncImageTransformVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$8c81ed19_0(int value) {
    DotsShared$Section$SyncImageTransform constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
