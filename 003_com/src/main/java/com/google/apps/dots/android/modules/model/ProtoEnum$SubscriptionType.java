package com.google.apps.dots.android.modules.model;

/**
 * A reader's subscription type as the analytics trackers report it. subscriptionTypeValue$ar$edu
 * is the position of the proto's DotsShared$AnalyticsEvent$SubscriptionType value + 1 (the form
 * its forNumber$ar$edu gives); subscriptionType is the text sent.
 */
public enum ProtoEnum$SubscriptionType {
  UNKNOWN(1, "UNKNOWN"),
  NOT_SUBSCRIBED(2, "NOT_SUBSCRIBED"),
  FREE(3, "FREE"),
  PAID(4, "PAID");

  public final int subscriptionTypeValue$ar$edu;
  public final String subscriptionType;

  ProtoEnum$SubscriptionType(int subscriptionTypeValue$ar$edu, String subscriptionType) {
    this.subscriptionTypeValue$ar$edu = subscriptionTypeValue$ar$edu;
    this.subscriptionType = subscriptionType;
  }
}
