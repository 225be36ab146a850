package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$ApplicationSummary$AppType$Type implements Internal$EnumLite {
  CURATION(1),
  FEED(2),
  NEWS(3);

  public final int value;

  DotsShared$ApplicationSummary$AppType$Type(int value) {
    this.value = value;
  }

  public static DotsShared$ApplicationSummary$AppType$Type forNumber(int value) {
    switch (value) {
      case 1: return CURATION;
      case 2: return FEED;
      case 3: return NEWS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ApplicationSummary$AppType$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
