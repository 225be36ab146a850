package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the EditionType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$ClientLink$EditionOptions$EditionType implements Internal$EnumLite {
  UNKNOWN(0),
  CURATION(1),
  NEWS(2);

  public final int value;

  DotsShared$ClientLink$EditionOptions$EditionType(int value) {
    this.value = value;
  }

  public static DotsShared$ClientLink$EditionOptions$EditionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return CURATION;
      case 2: return NEWS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ClientLink$EditionOptions$EditionType$EditionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
