package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

/**
 * An event for tracking a collapsible group button press event. This is an internal stat, so it
 * is logged in the "Internal" category and has no publisher tracking id.
 */
public final class CollapsibleGroupButtonPressEvent extends AnalyticsBase {
  private final String analyticsScreenName;
  private final String collapsibleGroupId;
  private final boolean isAlreadyCollapsed;

  public CollapsibleGroupButtonPressEvent(String collapsibleGroupId, boolean isAlreadyCollapsed,
      String analyticsScreenName) {
    // The group ID and the screen name must both be non-null and non-empty.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(collapsibleGroupId));
    this.collapsibleGroupId = collapsibleGroupId;
    this.isAlreadyCollapsed = isAlreadyCollapsed;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsScreenName));
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A press on an already collapsed group expands it. Otherwise the press collapses it.
    if (isAlreadyCollapsed) {
      // Internal event for an expand button press.
      if (!eventBuilder.instance.isMutable()) {
        eventBuilder.copyOnWriteInternal();
      }
      DotsShared$AnalyticsEvent event = eventBuilder.instance;
      // Both branches write the same action field. Only the text differs.
      event.bitField0_ |= 0x10;
      event.action_ = "Group Expanded";
    } else {
      // Internal event for a collapse button press.
      if (!eventBuilder.instance.isMutable()) {
        eventBuilder.copyOnWriteInternal();
      }
      DotsShared$AnalyticsEvent event = eventBuilder.instance;
      event.bitField0_ |= 0x10;
      event.action_ = "Group Collapsed";
    }
    // The group ID is added for either direction.
    appendNameValuePair(eventBuilder, "CollapseGroupId", collapsibleGroupId);
  }

  @Override
  protected final String getPublisherTrackingId() {
    // This is an internal stat, not shown to publishers.
    return null;
  }

  @Override
  protected final String getScreen() {
    return analyticsScreenName;
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean isPublisherStatistics) {
    // Always logged in the internal category.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Logged to A2 as a plain click in the current session.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
