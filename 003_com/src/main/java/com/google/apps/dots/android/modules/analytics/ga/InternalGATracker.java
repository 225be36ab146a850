/*
 * Reports Google Analytics events to the application's own system analytics id instead of whatever
 * id a caller passes in. The id is read once from AppMetadata at construction, and this tracker
 * always reports itself as a non-publisher tracker.
 */
package com.google.apps.dots.android.modules.analytics.ga;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;

public final class InternalGATracker extends GATracker {
  /**
   * Copied from appMetadata when the tracker is built, so every event this tracker sends uses that
   * one id.
   */
  private final String systemAnalyticsId;

  /**
   * Google Analytics tracker that reports every event to the system analytics id of the current
   * application.
   */
  public InternalGATracker(Context context, GoogleAnalytics googleAnalytics, AppMetadata appMetadata) {
    super(context, googleAnalytics, appMetadata);

    systemAnalyticsId = appMetadata.systemAnalyticsId;
  }

  @Override
  public final void trackEvent$ar$ds(Account account, String googleAnalyticsId,
      DotsShared$AnalyticsEvent analyticsEvent) {
    // The googleAnalyticsId argument is dropped and systemAnalyticsId is put in its place before
    // delegating.
    super.trackEvent$ar$ds(account, systemAnalyticsId, analyticsEvent);
  }

  @Override
  public final boolean isPublisherTracker() {
    return false;
  }
}
