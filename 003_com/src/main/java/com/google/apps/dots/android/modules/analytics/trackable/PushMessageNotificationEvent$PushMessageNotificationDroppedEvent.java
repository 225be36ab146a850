/*
 * Turns a dropped push-message notification into two analytics records: a name-value event and an
 * A2 error event. The constructor fixes the action text and keeps a drop type, which supplies both
 * a cause string and an error number. It also keeps an optional exception name, response code and
 * channel type. fillAnalyticsEvent appends the cause, the error name mapped from the number, and
 * each optional value only when it is present. getA2EventOrNull stores the same number, shifted
 * down by one, in an error proto logged outside any session, and a drop type whose number is zero
 * makes both methods throw a NullPointerException.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel$ChannelType;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

public final class PushMessageNotificationEvent$PushMessageNotificationDroppedEvent extends PushMessageNotificationEvent {
    /**
     * Supplies dropCause for the cause pair and the error number read by both reporting methods;
     * the constructor requires it to be non-null.
     */
    private final PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType
            eventType;
    /**
     * Optional; null or empty leaves out the ExceptionName pair.
     */
    private final String optExceptionName;
    /**
     * Optional; null leaves out the ResponseCode pair.
     */
    private final Integer optResponseCode;
    /**
     * Notification channel type number; zero means none and leaves out the channel pair.
     */
    private final int channelType;

    public PushMessageNotificationEvent$PushMessageNotificationDroppedEvent(
            PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType
                    eventType, String pushMessageId, String optNotificationId) {
        // Passes no exception name, no response code and channel type zero, so only the cause and
        // error pairs are added after the parent's fields.
        this(eventType, pushMessageId, optNotificationId, null, null, 0);
    }

    public PushMessageNotificationEvent$PushMessageNotificationDroppedEvent(
            PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType
                    eventType, String pushMessageId, String optNotificationId, String optExceptionName,
                    Integer optResponseCode, int channelType) {
        // The action text is the same for every drop type; the type changes only the appended
        // pairs.
        super("[Push Message] Notification Dropped", pushMessageId, optNotificationId);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventType);
        this.eventType = eventType;
        this.optExceptionName = optExceptionName;
        this.optResponseCode = optResponseCode;
        this.channelType = channelType;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
        // The parent's filling runs before the drop-specific pairs are appended.
        super.fillAnalyticsEvent(eventBuilder);
        appendNameValuePair(eventBuilder, "PushMessageNotificationDropCause", eventType.dropCause);
        // The number picks the error name below; for example 3 becomes ACCOUNT_AUTH_FAILED and 605
        // becomes VALIDATION_EXPIRED_MESSAGE.
        int i = eventType.error$ar$edu$bb97d8a1_0;
        String str;
        // Zero is not a valid error type number.
        if (i == 0) {
            // throw null raises a NullPointerException, so a zero number ends the filling here
            // with no error pair written.
            throw null;
        }
        switch (i) {
            case 1:
                str = "UNKNOWN_ERROR_TYPE";
                break;
            case 2:
                str = "SYNC_EDITION_FAILED";
                break;
            case 3:
                str = "ACCOUNT_AUTH_FAILED";
                break;
            case 4:
                str = "GMS_VERIFICATION_ERROR";
                break;
            case 5:
                str = "NODE_TRAVERSAL_EXCEPTION";
                break;
            case 101:
                str = "ARTICLE_LOAD_ERROR";
                break;
            case 121:
                str = "PIXEL_TRACKING_ERROR";
                break;
            case 122:
                str = "LAUNCH_FAIL_ERROR";
                break;
            case 123:
                str = "UNCAUGHT_EXCEPTION";
                break;
            case 601:
                str = "UNKNOWN_ERROR";
                break;
            case 602:
                str = "RECEIVE_EMPTY_PAYLOAD";
                break;
            case 603:
                str = "RECEIVE_PARSING_ERROR";
                break;
            case 604:
                str = "RECEIVE_INVALID_MESSAGE";
                break;
            case 605:
                str = "VALIDATION_EXPIRED_MESSAGE";
                break;
            case 606:
                str = "VALIDATION_MISMATCHED_USER_ID";
                break;
            case 607:
                str = "VALIDATION_MISMATCHED_CLIENT_VERSION";
                break;
            case 608:
                str = "VALIDATION_MISMATCHED_DATA_ENVIRONMENT";
                break;
            case 609:
                str = "NOTIFICATION_VALIDATION_INVALID_NOTIFICATION";
                break;
            case 610:
                str = "NOTIFICATION_VALIDATION_ACCESSIBILITY_ENABLED";
                break;
            case 611:
                str = "NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION";
                break;
            case 612:
                str = "NOTIFICATION_VALIDATION_MISMATCHED_PREFERENCES";
                break;
            case 613:
                str = "NOTIFICATION_VALIDATION_DUPLICATE_NOTIFICATION";
                break;
            case 614:
                str = "NOTIFICATION_VALIDATION_ALREADY_DISMISSED_NOTIFICATION";
                break;
            case 615:
                str = "NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE";
                break;
            case 616:
                str = "NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT";
                break;
            case 617:
                str = "NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400";
                break;
            case 618:
                str = "NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500";
                break;
            case 619:
                str = "NOTIFICATION_CHANNEL_DISABLED";
                break;
            case 620:
                str = "NOTIFICATION_SYSTEM_DISABLED";
                break;
            case 621:
                str = "RECEIVE_INVALID_FCM_REMOTE_MESSAGE";
                break;
            case 622:
                str = "NOTIFICATION_CHIME_DISABLED";
                break;
            default:
                // A nonzero number outside the listed cases is logged as the four-letter text
                // "null", not left out.
                str = "null";
                break;
        }
        appendNameValuePair(eventBuilder, "PushMessageNotificationDropError", str);
        // Null and empty names both count as absent.
        if (!Platform.stringIsNullOrEmpty(optExceptionName)) {
            appendNameValuePair(eventBuilder, "ExceptionName", optExceptionName);
        }
        if (optResponseCode != null) {
            // The boxed code is logged as decimal text, for example 404 becomes "404".
            appendNameValuePair(eventBuilder, "ResponseCode", optResponseCode.toString());
        }
        int i2 = channelType;
        if (i2 != 0) {
            // The nonzero channel number is turned into its generated name before it is logged.
            appendNameValuePair(eventBuilder, "PushMessageNotificationDropChannelName",
                    DotsShared$ClientConfig$DotsNotificationChannel$ChannelType.toStringGenerated5fcee7b7b9d73239(i2));
        }
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        PlayNewsstand$Error$Builder builder = PlayNewsstand$Error
                .DEFAULT_INSTANCE.createBuilder();
        // The same error number that the name mapping in fillAnalyticsEvent reads.
        int i = eventType.error$ar$edu$bb97d8a1_0;
        // copyOnWrite must run before builder.instance is written directly, so a message already
        // built from this builder is not changed.
        builder.copyOnWrite();
        PlayNewsstand$Error error = builder.instance;
        if (i != 0) {
            // Stores the number minus one, so error number 3 becomes type 2; the bit marks the
            // type field as set.
            error.type_ = i - 1;
            error.bitField0_ |= 1;
            // Sent with noSession, so the error is not tied to the current session.
            return context.error$ar$class_merging(builder.build()).noSession();
        }
        // Reached only for a zero number, failing with a NullPointerException just as
        // fillAnalyticsEvent does.
        throw null;
    }

    @Override
    protected final boolean isNonInteraction() {
        // Every drop counts as a non-interaction event.
        return true;
    }
}
