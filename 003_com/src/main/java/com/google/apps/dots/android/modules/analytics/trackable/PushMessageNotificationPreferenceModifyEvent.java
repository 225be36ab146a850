/*
 * Base for analytics events that report a change to a push-notification preference. The
 * constructor checks the preference id and action, then keeps them with the new value and a
 * success flag. The stored data feeds two outputs. One is the legacy AnalyticsEvent, filled with
 * the action, the "Internal" category and two name-value pairs. The other is the A2 event, built
 * by a subclass from the same value and flag.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

/**
 * A user has modified a push message preference.
 */
public abstract class PushMessageNotificationPreferenceModifyEvent extends AnalyticsBase {
  private final String action;
  private final String notificationPreference;
  /**
   * The value is held as an Object so each subclass can box its own type. It comes back unchanged
   * to getEventBuilder, and its toString becomes the ModifiedTo pair.
   */
  private final Object newValue;
  private final boolean modifySuccessful;

  /**
   * Constructs an object to represent a user modifying a push message preference.
   *
   * @param notificationPreference An identifier for the preference changed
   * @param action The action performed on the preference
   * @param newValue The new value of the preference
   */
  public PushMessageNotificationPreferenceModifyEvent(String notificationPreference, String action, Object newValue,
      boolean modifySuccessful) {
    // A null or empty preference id or action is rejected here. The new value is not checked, yet
    // fillAnalyticsEvent calls toString on it, so it must be non-null.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(notificationPreference));
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(action));
    this.action = action;
    this.notificationPreference = notificationPreference;
    this.newValue = newValue;
    this.modifySuccessful = modifySuccessful;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builderArg) {
    // The protobuf builder's instance may be shared and immutable. So it is copied before the
    // fields below are written directly.
    if (!builderArg.instance.isMutable()) {
      builderArg.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builderArg.instance;
    event.bitField0_ |= 0x10;
    event.action_ = action;
    appendNameValuePair(builderArg, "PushMessageNotificationPreference", notificationPreference);
    // For example, a Boolean true is logged as "true" and a Float 2.0f as "2.0".
    appendNameValuePair(builderArg, "ModifiedTo", newValue.toString());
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

  @Override
  protected final String getScreen() {
    return "Notification Preferences";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // The subclass builds the event from the stored value and flag, and the result is tied to the
    // current session.
    return getEventBuilder(context, newValue, modifySuccessful).inCurrentSession();
  }

  /**
   * Subclasses receive the value in the boxed type they passed to this class's constructor.
   */
  protected abstract EventBuilderImpl getEventBuilder(A2Context context, Object newValue, boolean modifySuccessful);
}
