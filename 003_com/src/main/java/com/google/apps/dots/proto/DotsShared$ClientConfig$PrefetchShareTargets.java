package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PrefetchShareTargets field.
 */
public enum DotsShared$ClientConfig$PrefetchShareTargets implements Internal$EnumLite {
  UNKNOWN(0),
  // The nano copy of ClientConfig accepts 0, 1 and 2 for this field; InAppShareHelper prefetches the
  // share targets only at ordinal 2. No file names 1 and 2: DISABLED and ENABLED are plain names.
  DISABLED(1),
  ENABLED(2);

  public final int value;

  DotsShared$ClientConfig$PrefetchShareTargets(int value) {
    this.value = value;
  }

  public static DotsShared$ClientConfig$PrefetchShareTargets forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return DISABLED;
      case 2: return ENABLED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ClientConfig$PrefetchShareTargets$PrefetchShareTargetsVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
