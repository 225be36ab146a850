/*
 * Logs a button press on an action info card, tagged with the button's analytics id and the screen
 * it was on. For Google Analytics it fills an action, one name/value pair and the fixed category
 * "Internal". For A2 it reports a click in the current session, and it has no publisher tracking
 * id.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

public final class ActionInfoCardButtonPressEvent extends AnalyticsBase {
  private final String analyticsScreenName;
  private final String buttonAnalyticsId;

  public ActionInfoCardButtonPressEvent(String buttonAnalyticsId, String analyticsScreenName) {
    // Both ids must be non-null and non-empty, or checkArgument rejects the event at construction.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(buttonAnalyticsId));
    this.buttonAnalyticsId = buttonAnalyticsId;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsScreenName));
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  protected final String getScreen() {
    return analyticsScreenName;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // The builder may hold an immutable instance, so it is copied before its fields are written
    // directly, and a shared message is never changed.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "Action Info Card Button Pressed";
    // Adds the button id under the key ActionInfoCardButtonId, e.g. button "share" gives
    // ActionInfoCardButtonId=share.
    appendNameValuePair(builder, "ActionInfoCardButtonId", buttonAnalyticsId);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean isPublisherEvent) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // A2 sees this as a click event in the current session.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
