package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SubscriptionType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$AnalyticsEvent$SubscriptionType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$AnalyticsEvent$SubscriptionType(int value) {
    this.value = value;
  }

  public static DotsShared$AnalyticsEvent$SubscriptionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$AnalyticsEvent$SubscriptionType$SubscriptionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
