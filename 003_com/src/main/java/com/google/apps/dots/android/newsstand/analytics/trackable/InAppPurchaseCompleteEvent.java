/*
 * Reports the end of an in-app purchase to A2 only, as a success or a cancellation event in the
 * current session, under a fixed payment-flow screen name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;

public final class InAppPurchaseCompleteEvent extends A2OnlyEvent {

  private final boolean success;

  public InAppPurchaseCompleteEvent(boolean success) {
    this.success = success;
  }

  @Override
  protected final A2Event getA2EventOrNull(final A2Context context) {
    // Any false result, not only an explicit cancel, is sent as the cancelled event.
    return success ? context.inAppPurchaseSuccess$ar$class_merging().inCurrentSession() : context
        .inAppPurchaseCancelled$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return "Subscription Payment Flow";
  }
}
