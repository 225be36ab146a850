/*
 * Callbacks a subscription options host implements for finishing setup and dismissal.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

public interface SubscriptionOptionsDelegate {
  void completeViewSetup();
  void handleDismissal();
}
