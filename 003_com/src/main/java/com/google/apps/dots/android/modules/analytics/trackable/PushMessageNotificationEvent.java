package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

/**
 * A push message notification action.
 */
public abstract class PushMessageNotificationEvent extends AnalyticsBase {
  private final String action;
  private final String notificationId;
  private final String pushMessageId;

  /**
   * Constructs an object to represent a push message notification event
   *
   * @param action The action performed on the notification
   * @param notificationId The ID of the notification
   * @param pushMessageId The push message ID
   */
  public PushMessageNotificationEvent(String action, String notificationId, String pushMessageId) {
    // All three strings must be non-empty; a null or empty value is rejected here, so
    // fillAnalyticsEvent can append them without further checks.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(notificationId));
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(action));

    this.notificationId = notificationId;
    this.pushMessageId = pushMessageId;
    this.action = action;
  }

  /**
   * Subclasses call this first and then append their own pairs after the two IDs.
   */
  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builderArg) {
    // The builder may hold an already built message; copying first leaves that message unchanged
    // while the action is set.
    if (!builderArg.instance.isMutable()) {
      builderArg.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builderArg.instance;
    // Presence bit for action_; without it the action set below is not treated as present.
    event.bitField0_ |= 0x10;
    event.action_ = action;
    appendNameValuePair(builderArg, "PushMessageNotificationId", notificationId);
    appendNameValuePair(builderArg, "PushMessageId", pushMessageId);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builderArg, boolean publisherTracking) {
    if (!builderArg.instance.isMutable()) {
      builderArg.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builderArg.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  /**
   * The event as tracked from a push message's notification (or one of its buttons): in the
   * background context, as no view shows it. The ids are the ones the event already carries.
   */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessageNotification(
      String notificationId, String pushMessageId) {
    return withoutView();
  }

  /** As the two-id form; the campaign, document and replaced notification ids are not logged. */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessageNotification(
      String notificationId, String pushMessageId, String campaignId, Long docId,
      String replacedNotificationId) {
    return fromPushMessageNotification(notificationId, pushMessageId);
  }

  public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessageNotificationButton(
      String notificationId, String pushMessageId, String buttonAnalyticsId) {
    return withoutView();
  }

  @Override
  protected final String getScreen() {
    return "Push Message Notification";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
