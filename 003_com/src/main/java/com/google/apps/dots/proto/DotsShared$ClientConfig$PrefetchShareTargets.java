package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PrefetchShareTargets field.
 */
public enum DotsShared$ClientConfig$PrefetchShareTargets implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$ClientConfig$PrefetchShareTargets(int value) {
    this.value = value;
  }

  public static DotsShared$ClientConfig$PrefetchShareTargets forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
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
