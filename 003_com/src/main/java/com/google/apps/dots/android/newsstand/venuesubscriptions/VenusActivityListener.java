/*
 * Ties Nearby beacon scanning to the activity lifecycle and keeps at most one
 * NearbyForegroundSubscriber at a time. A start replaces any existing subscriber with one bound to
 * the new activity. A resume creates a subscriber only if none exists, and a pause unsubscribes
 * and clears it. When switching from activity A to B, A's pause clears its subscriber, B's start
 * subscribes, and B's resume finds one already present. Each callback does nothing while Venus is
 * disabled.
 */
package com.google.apps.dots.android.newsstand.venuesubscriptions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.common.base.Preconditions;

/**
 * Encapsulates the logic for subscribing to Nearby messages as the user uses (and stops using) the
 * app.
 */
class VenusActivityListener implements Application.ActivityLifecycleCallbacks {

  private final NearbyForegroundSubscriber.SubscriberFactory subscriberFactory;
  // Only a single subscriber is kept at a time.
  private NearbyForegroundSubscriber nearbyForegroundSubscriber = null;

  public VenusActivityListener(NearbyForegroundSubscriber.SubscriberFactory subscriberFactory) {
    this.subscriberFactory = Preconditions.checkNotNull(subscriberFactory);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // The started activity serves as the context for the Nearby API client.
    if (!VenueSubscriptionsHelper.isVenusEnabled()) {
      return;
    }
    // The old subscriber is unsubscribed, which also disconnects its client, before the new
    // activity's subscriber takes its place.
    if (nearbyForegroundSubscriber != null) {
      nearbyForegroundSubscriber.unsubscribe();
    }
    nearbyForegroundSubscriber = subscriberFactory.newSubscriber(activity);
    nearbyForegroundSubscriber.subscribe();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (!VenueSubscriptionsHelper.isVenusEnabled()) {
      return;
    }
    // This covers a resume that follows a pause without a new start, such as after a dialog, when
    // the pause left no subscriber.
    if (nearbyForegroundSubscriber == null) {
      nearbyForegroundSubscriber = subscriberFactory.newSubscriber(activity);
      nearbyForegroundSubscriber.subscribe();
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (!VenueSubscriptionsHelper.isVenusEnabled()) {
      return;
    }
    // Clearing the field lets the next start or resume create a fresh subscriber.
    if (nearbyForegroundSubscriber != null) {
      nearbyForegroundSubscriber.unsubscribe();
      nearbyForegroundSubscriber = null;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
