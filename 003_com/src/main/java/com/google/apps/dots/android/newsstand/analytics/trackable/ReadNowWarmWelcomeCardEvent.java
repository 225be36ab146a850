/*
 * Shared base for ReadNow warm welcome card events. It fixes the screen to "ReadNow", returns no
 * publisher tracking id and sets the "Internal" category; subclasses supply the action, label and
 * A2 event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public abstract class ReadNowWarmWelcomeCardEvent extends AnalyticsBase {
  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "ReadNow";
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean useNonInteractionEventTracking) {
    event.setCategory("Internal");
  }
}
