/*
 * Describes the saved tab screen for analytics: the outgoing analytics event is filled with page
 * 0, and the A2 event is a page view for that same page in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class SavedTabScreen extends AnalyticsScreenBase {
  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // A builder that has already produced a message must copy its instance before any write, so
    // the message already built is left unchanged.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    // Mark the page field as set and store page 0.
    event.bitField0_ |= 0x10000;
    event.page_ = 0;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Page 0 here matches the page stored by fillAnalyticsEvent, so both analytics records name
    // the same page.
    return a2Context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
