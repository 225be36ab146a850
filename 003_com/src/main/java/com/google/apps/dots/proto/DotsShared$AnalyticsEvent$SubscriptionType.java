package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SubscriptionType field. UNKNOWN is numbered here; the others carry the numbers of
 * DotsConstants.SubscriptionType (NOT_SUBSCRIBED 1, FREE 2, PAID 3).
 */
public enum DotsShared$AnalyticsEvent$SubscriptionType implements Internal$EnumLite {
  UNKNOWN(0),
  NOT_SUBSCRIBED(1),
  FREE(2),
  PAID(3);

  public final int value;

  DotsShared$AnalyticsEvent$SubscriptionType(int value) {
    this.value = value;
  }

  public static DotsShared$AnalyticsEvent$SubscriptionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return NOT_SUBSCRIBED;
      case 2: return FREE;
      case 3: return PAID;
      default: return null;
    }
  }

  /** The value with this number as 1 + its position; 0 for a number no value has. */
  public static int forNumber$ar$edu$9221eb7f_0(int value) {
    DotsShared$AnalyticsEvent$SubscriptionType type = forNumber(value);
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
