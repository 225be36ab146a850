package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ResultType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$ClientLink$SearchOptions$ResultType implements Internal$EnumLite {
  ALL(1),
  POSTS(2);

  public final int value;

  DotsShared$ClientLink$SearchOptions$ResultType(int value) {
    this.value = value;
  }

  public static DotsShared$ClientLink$SearchOptions$ResultType forNumber(int value) {
    switch (value) {
      case 1: return ALL;
      case 2: return POSTS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ClientLink$SearchOptions$ResultType$ResultTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
