package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * All callout events we want to track of the "Action" would return
 * "Help Callout <typeOfCallout>". The Label would identify the callout (relative to the screen it is
 * on).
 */
public abstract class CalloutEvent extends AnalyticsBase {
  private final NSCalloutHelper.CalloutType calloutType;
  private final String screen;

  /**
   * Both arguments must be non-null. The type's toString becomes the label, and screen is reported
   * unchanged.
   */
  public CalloutEvent(NSCalloutHelper.CalloutType calloutType, String screen) {
    super();
    Preconditions.checkNotNull(calloutType);
    Preconditions.checkNotNull(screen);
    this.calloutType = calloutType;
    this.screen = screen;
  }

  /**
   * @return null because callout events should not be tracked against publisher trackers.
   */
  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return screen;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    // The subclass supplies the action. Renaming a CalloutType constant changes the reported
    // label.
    builder.setAction(getActionForCalloutEventType())
        .setLabel(calloutType.toString());
  }

  protected abstract String getActionForCalloutEventType();

  /**
   * Always Internal, whatever isPublisherTracking says.
   */
  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isPublisherTracking) {
    builder.setCategory("Internal");
  }
}
