package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the DeduplicationMethod field. The program reads the first two as deduplication by click address and the third as by text; no file names or numbers them, so they are named and numbered after that order.
 */
public enum DotsShared$ClientNotification$DeduplicationMethod implements Internal$EnumLite {
  UNKNOWN_METHOD(0),
  CLICK_URI(1),
  TEXT(2);

  public final int value;

  DotsShared$ClientNotification$DeduplicationMethod(int value) {
    this.value = value;
  }

  public static DotsShared$ClientNotification$DeduplicationMethod forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_METHOD;
      case 1: return CLICK_URI;
      case 2: return TEXT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ClientNotification$DeduplicationMethod$DeduplicationMethodVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
