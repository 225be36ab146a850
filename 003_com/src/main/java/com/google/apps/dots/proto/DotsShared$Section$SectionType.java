package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SectionType field. NEWS, SOCIAL and VIDEOS have the numbers of the program's older message set; RSS, which no file numbers, follows them.
 */
public enum DotsShared$Section$SectionType implements Internal$EnumLite {
  NEWS(0),
  SOCIAL(1),
  VIDEOS(2),
  RSS(3);

  public final int value;

  DotsShared$Section$SectionType(int value) {
    this.value = value;
  }

  public static DotsShared$Section$SectionType forNumber(int value) {
    switch (value) {
      case 0: return NEWS;
      case 1: return SOCIAL;
      case 2: return VIDEOS;
      case 3: return RSS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Section$SectionType$SectionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
