/*
 * Analytics event for turning a notification setting on or off; each factory fixes the element
 * type for news, magazines or promos. The A2 event carries that element type and the new value
 * within the current session. The legacy event has a fixed action and screen, plus the new value
 * as a name-value pair.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class NotificationSettingEvent extends AnalyticsBase {
  /**
   * Element type chosen by the factory (5200, 5201 or 5202) and passed to the A2 setting-change
   * event.
   */
  private final int elementType;
  private final boolean isEnabled;

  /**
   * Protected constructor, so callers outside the package or subclasses go through the three
   * factories.
   */
  protected NotificationSettingEvent(int elementType, boolean isEnabled) {
    this.elementType = elementType;
    this.isEnabled = isEnabled;
  }

  /**
   * Element type 5200 for news; magazines and promos use 5201 and 5202.
   */
  public static NotificationSettingEvent news(boolean isEnabled) {
    return new NotificationSettingEvent(5200, isEnabled);
  }

  public static NotificationSettingEvent magazines(boolean isEnabled) {
    return new NotificationSettingEvent(5201, isEnabled);
  }

  public static NotificationSettingEvent promos(boolean isEnabled) {
    return new NotificationSettingEvent(5202, isEnabled);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Settings";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Unlike the notification events, which use noSession, this attaches to the current session.
    return context.settingChange(elementType, isEnabled).inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Notification Setting Change");
    // Turning the setting on records SettingValue "true"; turning it off records "false".
    appendNameValuePair(analyticsEvent, "SettingValue", Boolean.toString(isEnabled));
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean isSharedEvent) {
    analyticsEvent.setCategory("Internal");
  }
}
