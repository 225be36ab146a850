/*
 * Turns push notification callbacks into analytics events tagged with the fixed push message id
 * "ChimePushMessageId". Dismiss, open and render build notification events from the notification's
 * id, campaign, doc and replaced id. Drop and receive-error first map an encoded error type to an
 * event enum. Each built event is then tracked with the same false argument.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;

public final class PushMessageChimeEventUtil {
    /**
     * Same chain as the opened event, differing only in the USER_DISMISSED interaction type.
     */
    public static void logPushMessageDismissedChimeEvent(NotificationEvent notificationEvent) {
        new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.USER_DISMISSED, notificationEvent.notificationId(), "ChimePushMessageId").fromPushMessageNotification(notificationEvent.notificationId(), "ChimePushMessageId", notificationEvent.campaignId(), notificationEvent.docId(), notificationEvent.replacedNotificationId()).track$ar$ds$26e7d567_0(false);
    }

    public static void logPushMessageDroppedChimeEvent(NotificationEvent notificationEvent) {
        PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType notificationDroppedEventType;
        // Reads the error field straight from the AutoValue class, so any other NotificationEvent
        // implementation throws ClassCastException.
        AutoValue_NotificationEvent autoValueEvent = (AutoValue_NotificationEvent) notificationEvent;
        int errorType = autoValueEvent.errorType$ar$edu;
        // Zero means no error type was set; throw null raises a NullPointerException instead of
        // logging a drop.
        if (errorType == 0) {
            throw null;
        }
        // The error type is stored one above its enum ordinal.
        switch (errorType - 1) {
            // For example, errorType 606 gives 605 and DROPPED_CHIME_MISMATCHED_ACCOUNTS; any
            // value outside the three listed falls to DROPPED_INVALID_NOTIFICATION.
            case 605:
                notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_CHIME_MISMATCHED_ACCOUNTS;
                break;
            case 612:
                notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_DUPLICATE_NOTIFICATION;
                break;
            case 621:
                notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_CHIME_NOTIFICATION_DISABLED;
                break;
            default:
                notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_INVALID_NOTIFICATION;
                break;
        }
        // A dropped event carries only the notification id, not the campaign, doc or replaced id.
        new PushMessageNotificationEvent$PushMessageNotificationDroppedEvent(notificationDroppedEventType, autoValueEvent.notificationId, "ChimePushMessageId").fromPushMessageNotification(autoValueEvent.notificationId, "ChimePushMessageId").track$ar$ds$26e7d567_0(false);
    }

    /**
     * Unlike the dropped case, zero is not rejected here: it gives -1 and lands on the default.
     */
    public static void logPushMessageErrorChimeEvent$ar$edu(int errorType) {
        PushMessageReceiveErrorEvent$ReceiveError receiveError;
        // The error type is stored one above its enum ordinal.
        switch (errorType - 1) {
            // For example, errorType 602 gives 601 and CHIME_EMPTY_PAYLOAD, and 603 gives
            // CHIME_PARSING_ERROR; every other value gives CHIME_INVALID_MESSAGE.
            case 601:
                receiveError = PushMessageReceiveErrorEvent$ReceiveError.CHIME_EMPTY_PAYLOAD;
                break;
            case 602:
                receiveError = PushMessageReceiveErrorEvent$ReceiveError.CHIME_PARSING_ERROR;
                break;
            default:
                receiveError = PushMessageReceiveErrorEvent$ReceiveError.CHIME_INVALID_MESSAGE;
                break;
        }
        // No message is tied to a receive error, so the type is UNKNOWN and the other two fields
        // are null.
        new PushMessageReceiveErrorEvent("ChimePushMessageId", receiveError, ProtoEnum$MessageType.UNKNOWN).fromPushMessage(ProtoEnum$MessageType.UNKNOWN, null, null).track$ar$ds$26e7d567_0(false);
    }

    public static void logPushMessageOpenedChimeEvent(NotificationEvent notificationEvent) {
        new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.OPEN, notificationEvent.notificationId(), "ChimePushMessageId").fromPushMessageNotification(notificationEvent.notificationId(), "ChimePushMessageId", notificationEvent.campaignId(), notificationEvent.docId(), notificationEvent.replacedNotificationId()).track$ar$ds$26e7d567_0(false);
    }

    /**
     * A rendered event has no interaction type but passes the same notification fields as open and
     * dismiss.
     */
    public static void logPushMessageRenderedChimeEvent(NotificationEvent notificationEvent) {
        new PushMessageNotificationEvent$PushMessageNotificationRenderedEvent(notificationEvent.notificationId(), "ChimePushMessageId").fromPushMessageNotification(notificationEvent.notificationId(), "ChimePushMessageId", notificationEvent.campaignId(), notificationEvent.docId(), notificationEvent.replacedNotificationId()).track$ar$ds$26e7d567_0(false);
    }
}
