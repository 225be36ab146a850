/*
 * Enum verifier for subscription type numbers: a number counts as in range only when forNumber
 * maps it to a value, so only 1 to 4.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$AnalyticsEvent$SubscriptionType$SubscriptionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$AnalyticsEvent$SubscriptionType$SubscriptionTypeVerifier();

  private DotsShared$AnalyticsEvent$SubscriptionType$SubscriptionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$AnalyticsEvent$SubscriptionType.forNumber(number) != null;
  }
}
