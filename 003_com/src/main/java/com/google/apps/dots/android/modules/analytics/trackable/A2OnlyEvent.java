/*
 * Base for events that go only to the A2 tracker. Every other tracker ignores them, so the Google
 * Analytics hooks are left empty: no event fields, no category and no publisher tracking id.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public abstract class A2OnlyEvent extends AnalyticsBase {
  @Override
  public final boolean shouldIgnoreTracker(NSTracker tracker) {
    // Any tracker that is not an A2EventTracker skips this event.
    return !(tracker instanceof A2EventTracker);
  }

  @Override
  protected String getScreen() {
    // Not final, so subclasses may supply a real screen name.
    return "";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean isPublisherEvent) {
  }
}
