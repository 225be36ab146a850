/*
 * Turns notification activity into two kinds of output.
 * postPushMessageClientEventActionToServer$ar$edu builds a PushMessageClientEvent proto whose type
 * and one-of params carry the notification id, and hands it to the push message action director
 * together with a user write token. The three send methods instead forward a NotificationEvent to
 * the semantic event logger, each only when a flag or field on the event allows it. The
 * collaborators are set once in the constructor and never reassigned.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDismissedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDisplayedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationOpenedParams;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder;
import com.google.common.base.Platform;

/** Utility class for sending notification-triggered user events. */
public final class NotificationEventSender {
  /**
   * Receives each client event built by postPushMessageClientEventActionToServer$ar$edu.
   */
  private final PushMessageActionDirectorShim pushMessageActionDirector;

  public final Preferences preferences;

  public final DotsSemanticEventLogger dotsSemanticEventLogger;

  public NotificationEventSender(
      PushMessageActionDirectorShim pushMessageActionDirector,
      Preferences preferences,
      DotsSemanticEventLogger dotsSemanticEventLogger) {
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.preferences = preferences;
    this.dotsSemanticEventLogger = dotsSemanticEventLogger;
  }

  /**
   * The type is a one-based code: its value minus one becomes the proto's type field and also
   * picks which params message is attached. For example, type 3 gives i = 2, so a
   * NotificationDismissedParams holding the id is set with typeParamsCase_ 5 and the event is
   * posted.
   */
  public final void postPushMessageClientEventActionToServer$ar$edu(String notificationId, int type) {
    // A null or empty id is rejected before any proto is built.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(notificationId));
    DotsShared$PushMessageClientEvent$Builder builder =
        (DotsShared$PushMessageClientEvent$Builder)
            DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE.createBuilder();

    // copyOnWrite lets the builder's instance be written through its fields directly, and every
    // direct field write below comes after such a call.
    builder.copyOnWrite();
    DotsShared$PushMessageClientEvent pushMessageClientEvent =
        (DotsShared$PushMessageClientEvent) builder.instance;
    // Zero has no proto type value, and throw null raises a NullPointerException instead of
    // storing -1.
    if (type == 0) {
      throw null;
    }
    pushMessageClientEvent.type_ = type - 1;
    // Sets the presence bit for type_, so the field counts as set even when its value is 0, as it
    // is for type 1.
    pushMessageClientEvent.bitField0_ |= 1;

    int i = type - 1;
    if (i != 1) {
      if (i != 2) {
        // Only i of 1, 2 and 3 attach params. Any other value, such as type 1 giving i = 0,
        // returns here without posting anything.
        if (i != 3) {
          return;
        }
        DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder paramsBuilder =
            (DotsShared$PushMessageClientEvent$NotificationOpenedParams$Builder)
                DotsShared$PushMessageClientEvent$NotificationOpenedParams.DEFAULT_INSTANCE
                    .createBuilder();
        paramsBuilder.copyOnWrite();
        DotsShared$PushMessageClientEvent$NotificationOpenedParams notificationOpenedParams =
            (DotsShared$PushMessageClientEvent$NotificationOpenedParams) paramsBuilder.instance;
        notificationId.getClass();
        // Marks notificationId_ as present in the opened params message.
        notificationOpenedParams.bitField0_ |= 1;
        notificationOpenedParams.notificationId_ = notificationId;
        // The outer builder is made writable again before the built params are stored on it as the
        // one-of value.
        builder.copyOnWrite();
        DotsShared$PushMessageClientEvent pushMessageClientEvent2 =
            (DotsShared$PushMessageClientEvent) builder.instance;
        DotsShared$PushMessageClientEvent$NotificationOpenedParams params =
            (DotsShared$PushMessageClientEvent$NotificationOpenedParams) paramsBuilder.build();
        params.getClass();
        pushMessageClientEvent2.typeParams_ = params;
        // Case 6 tags the one-of as the opened params, so readers of typeParams_ interpret it as
        // that message.
        pushMessageClientEvent2.typeParamsCase_ = 6;
      } else {
        DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder paramsBuilder =
            (DotsShared$PushMessageClientEvent$NotificationDismissedParams$Builder)
                DotsShared$PushMessageClientEvent$NotificationDismissedParams.DEFAULT_INSTANCE
                    .createBuilder();
        paramsBuilder.copyOnWrite();
        DotsShared$PushMessageClientEvent$NotificationDismissedParams notificationDismissedParams =
            (DotsShared$PushMessageClientEvent$NotificationDismissedParams) paramsBuilder.instance;
        notificationId.getClass();
        notificationDismissedParams.bitField0_ |= 1;
        notificationDismissedParams.notificationId_ = notificationId;
        builder.copyOnWrite();
        DotsShared$PushMessageClientEvent pushMessageClientEvent3 =
            (DotsShared$PushMessageClientEvent) builder.instance;
        DotsShared$PushMessageClientEvent$NotificationDismissedParams params =
            (DotsShared$PushMessageClientEvent$NotificationDismissedParams) paramsBuilder.build();
        params.getClass();
        pushMessageClientEvent3.typeParams_ = params;
        // Case 5 tags the one-of as the dismissed params.
        pushMessageClientEvent3.typeParamsCase_ = 5;
      }
    } else {
      DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder paramsBuilder =
          (DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder)
              DotsShared$PushMessageClientEvent$NotificationDisplayedParams.DEFAULT_INSTANCE
                  .createBuilder();
      paramsBuilder.copyOnWrite();
      DotsShared$PushMessageClientEvent$NotificationDisplayedParams notificationDisplayedParams =
          (DotsShared$PushMessageClientEvent$NotificationDisplayedParams) paramsBuilder.instance;
      notificationId.getClass();
      notificationDisplayedParams.bitField0_ |= 1;
      notificationDisplayedParams.notificationId_ = notificationId;
      builder.copyOnWrite();
      DotsShared$PushMessageClientEvent pushMessageClientEvent4 =
          (DotsShared$PushMessageClientEvent) builder.instance;
      DotsShared$PushMessageClientEvent$NotificationDisplayedParams params =
          (DotsShared$PushMessageClientEvent$NotificationDisplayedParams) paramsBuilder.build();
      params.getClass();
      pushMessageClientEvent4.typeParams_ = params;
      // Case 4 tags the one-of as the displayed params.
      pushMessageClientEvent4.typeParamsCase_ = 4;
    }
    // Reached only for i of 1, 2 or 3, after both the type and its matching params have been set
    // on the builder.
    pushMessageActionDirector.requestPostPushMessageClientEventToServer(
        (DotsShared$PushMessageClientEvent) builder.build(), NSAsyncScope.userWriteToken());
  }

  /**
   * Logs an interaction only when the event carries a non-empty button press analytics id. The
   * cast means the event must be an AutoValue_NotificationEvent, or a ClassCastException is
   * thrown.
   */
  public final void sendActionClickedEvent(NotificationEvent notificationEvent) {
    if (!Platform.stringIsNullOrEmpty(
        ((AutoValue_NotificationEvent) notificationEvent).buttonPressAnalyticsId)) {
      dotsSemanticEventLogger.logNotificationInteractionSemanticEvent(notificationEvent);
    }
  }

  /**
   * Gated on isOpenClientDispatchedNotification, yet it logs through the same opened-event logger
   * as sendNotificationOpenedEvent.
   */
  public final void sendClientDispatchedNotificationEvent(NotificationEvent notificationEvent) {
    if (((AutoValue_NotificationEvent) notificationEvent).isOpenClientDispatchedNotification) {
      dotsSemanticEventLogger.logNotificationOpenedSemanticEvent(notificationEvent);
    }
  }

  /**
   * Logs the opened event only when isOpenNotification is set, and the event must be an
   * AutoValue_NotificationEvent for the cast.
   */
  public final void sendNotificationOpenedEvent(NotificationEvent notificationEvent) {
    if (((AutoValue_NotificationEvent) notificationEvent).isOpenNotification) {
      dotsSemanticEventLogger.logNotificationOpenedSemanticEvent(notificationEvent);
    }
  }
}
