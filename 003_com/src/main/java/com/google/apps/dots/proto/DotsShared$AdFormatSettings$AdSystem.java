package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the AdSystem field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$AdFormatSettings$AdSystem implements Internal$EnumLite {
  GOOGLE_MANAGED(1),
  NONE(2);

  public final int value;

  DotsShared$AdFormatSettings$AdSystem(int value) {
    this.value = value;
  }

  public static DotsShared$AdFormatSettings$AdSystem forNumber(int value) {
    switch (value) {
      case 1: return GOOGLE_MANAGED;
      case 2: return NONE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$AdFormatSettings$AdSystem$AdSystemVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
