/*
 * Subscription kinds of an analytics event, numbered 1 to 4 with no value for 0. forNumber turns a
 * number back into a value or null, and both the verifier and the ordinal-based lookup build on
 * it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (AnalyticsEvent) gives them.
 */
public enum DotsShared$AnalyticsEvent$SubscriptionType implements Internal$EnumLite {
  UNKNOWN(1),
  NOT_SUBSCRIBED(2),
  FREE(3),
  PAID(4);

  public final int value;

  DotsShared$AnalyticsEvent$SubscriptionType(int value) {
    this.value = value;
  }

  public static DotsShared$AnalyticsEvent$SubscriptionType forNumber(int value) {
    switch (value) {
      case 1: return UNKNOWN;
      case 2: return NOT_SUBSCRIBED;
      case 3: return FREE;
      case 4: return PAID;
      default: return null;
    }
  }

  /** The value with this number as 1 + its position; 0 for a number no value has. */
  public static int forNumber$ar$edu$9221eb7f_0(int value) {
    DotsShared$AnalyticsEvent$SubscriptionType type = forNumber(value);
    // Numbers here equal ordinal plus 1, so 4 gives PAID at ordinal 3 and returns 4, while 9 gives
    // null and returns 0.
    return type == null ? 0 : type.ordinal() + 1;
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
