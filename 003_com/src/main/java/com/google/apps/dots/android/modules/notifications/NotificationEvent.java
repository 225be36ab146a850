/*
 * Describes one notification event as a value read through abstract getters, and offers three ways
 * to start one. builder() fills the defaults. The other two factories call builder() first and
 * then overwrite fields, either from the extras Bundle of a notification action or from a render
 * payload. The Bundle path builds the event at once. The payload path returns the builder unbuilt,
 * so callers can set the remaining fields before build().
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.os.Bundle;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationCategory;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationDispatcher;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$Type;
import com.google.apps.dots.shared.NotificationUtil;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

/** Class for containing necessary data about an event related to a notification. */
public abstract class NotificationEvent {

  public abstract String pushMessageId();

  // 0 means "unset" notification id.
  public abstract int systemNotificationId();

  public abstract String notificationId();

  public abstract String replacedNotificationId();

  public abstract String campaignId();

  /**
   * Boxed, so it can be absent, but buildNotificationEvent always sets it: Bundle.getLong returns
   * 0 when the key is missing, so that path never leaves it null.
   */
  public abstract Long docId();

  public abstract String buttonPressAnalyticsId();

  /**
   * On the Bundle path this holds whatever PushMessageClientEvent$Type.forNumber$ar$edu returns
   * for the stored int, with 0 passed when the extra is absent.
   */
  public abstract int notificationActionType$ar$edu$98ec1ae_0();

  public abstract int notificationDispatcher$ar$edu$47a7fe1a_0();

  public abstract int notificationCategory$ar$edu$407d62e2_0();

  public abstract Account account();

  /** Whether or not this event is a grouped notification. */
  public abstract boolean isGrouped();

  /**
   * Whether or not this event followed a notification being manually dismissed, for example, from
   * the notification shade.
   */
  public abstract boolean isManualDismiss();

  /** Whether or not this event occurred as a result of a notification having been opened. */
  public abstract boolean isOpenNotification();

  /** Whether or not this event opened a notification whose action is dispatched to the client. */
  public abstract boolean isOpenClientDispatchedNotification();

  /** The error type, if one occurred. */
  public abstract int errorType$ar$edu$d77607a7_0();

  public abstract DotsNotificationConstants$NotificationChannel notificationChannel();

  /**
   * Neither builder() nor buildNotificationEvent assigns this; only the render-payload builder
   * sets it, replacing a null with the default instance.
   */
  public abstract PlayNewsstand$NotificationMetadata notificationMetadata();

  /** A builder holding this event's properties. */
  public abstract NotificationEvent$Builder toBuilder();

  /**
   * Both factories below start from here. The system id is 0 (unset), the four flags are false,
   * the dispatcher is 1, the category is 6 and the channel is UNKNOWN_CHANNEL. Ids, doc id and
   * account are left for the caller.
   */
  public static NotificationEvent$Builder builder() {
    AutoValue_NotificationEvent$Builder builder = new AutoValue_NotificationEvent$Builder();
    builder.setSystemNotificationId$ar$ds(0);
    builder.setIsManualDismiss$ar$ds(false);
    builder.setIsOpenNotification$ar$ds(false);
    builder.setIsGrouped$ar$ds(false);
    builder.setIsOpenClientDispatchedNotification$ar$ds(false);
    builder.setNotificationDispatcher$ar$ds$ar$edu(1);
    builder.setNotificationCategory$ar$ds$ar$edu(6);
    builder.setNotificationChannel$ar$ds(DotsNotificationConstants$NotificationChannel.UNKNOWN_CHANNEL);
    return builder;
  }

  public static NotificationEvent buildNotificationEvent(Bundle bundle, Account account) {
    // The cast to the concrete builder lets the code assign ids, doc id and account straight to
    // its fields rather than through setters.
    AutoValue_NotificationEvent$Builder builder = (AutoValue_NotificationEvent$Builder) builder();
    builder.pushMessageId = bundle.getString("NotificationActionService_pushMessageIdExtraKey");
    builder.notificationId = bundle.getString("NotificationActionService_notificationIdExtraKey");
    builder.campaignId =
        bundle.getString("NotificationActionService_notificationCampaignIdExtraKey");
    builder.docId = bundle.getLong("NotificationActionService_notificationDocIdExtraKey");
    builder.replacedNotificationId =
        bundle.getString("NotificationActionService_notificationReplacedNotificationIdExtraKey");
    // getInt without a default returns 0 for a missing key, which matches the 'unset' meaning
    // noted on systemNotificationId.
    builder.setSystemNotificationId$ar$ds(
        bundle.getInt("NotificationActionService_systemNotificationIdExtraKey"));
    builder.notificationActionType$ar$edu =
        DotsShared$PushMessageClientEvent$Type.forNumber$ar$edu$bd3d968f_0(
            bundle.getInt("NotificationActionService_NotificationActionTypeToUploadKey", 0));
    builder.account = account;
    builder.setIsManualDismiss$ar$ds(
        bundle.getBoolean("NotificationActionService_manualDismissNotificationExtraKey", false));
    builder.setIsOpenClientDispatchedNotification$ar$ds(
        bundle.getBoolean(
            "NotificationOpenTrampolineActivity_openClientDispatchedNotificationExtraKey", false));
    builder.setIsOpenNotification$ar$ds(
        bundle.getBoolean("NotificationOpenTrampolineActivity_openNotificationExtraKey", false));
    builder.buttonPressAnalyticsId =
        bundle.getString("NotificationActionService_notificationButtonPressAnalyticsIdExtraKey");
    builder.setNotificationDispatcher$ar$ds$ar$edu(
        DotsNotificationConstants$NotificationDispatcher.forNumber$ar$edu$42270395_0(
            bundle.getInt("NotificationActionService_notificationDispatcherExtraKey", 0)));
    // When the extra is absent, 5 is passed to forNumber here. This replaces the 6 that builder()
    // set, so an event read from a Bundle never keeps the builder default.
    builder.setNotificationCategory$ar$ds$ar$edu(
        DotsNotificationConstants$NotificationCategory.forNumber$ar$edu$ec138edf_0(
            bundle.getInt("NotificationActionService_notificationCategoryExtraKey", 5)));
    builder.setNotificationChannel$ar$ds(
        DotsNotificationConstants$NotificationChannel.forNumber(
            bundle.getInt("NotificationActionService_notificationChannelExtraKey", 0)));
    return builder.build();
  }

  /**
   * Reads ids, doc id, category, channel and metadata from the payload. The builder is returned
   * unbuilt so the caller can add fields before build().
   */
  public static NotificationEvent$Builder builder(
      DotsShared$GnewsChimeRenderPayload renderPayload, Account dispatchAccount) {
    AutoValue_NotificationEvent$Builder builder = (AutoValue_NotificationEvent$Builder) builder();
    builder.notificationId = renderPayload.notificationId_;
    builder.docId = renderPayload.docId_;
    // The system id is the String hash of the notification id, so equal ids always give equal
    // ints; for example "a" hashes to 97. Hashes can be negative.
    builder.setSystemNotificationId$ar$ds(renderPayload.notificationId_.hashCode());
    builder.account = dispatchAccount;
    // Overrides the dispatcher default of 1 from builder() with 2 for events made from a render
    // payload.
    builder.setNotificationDispatcher$ar$ds$ar$edu(2);
    // Category and channel are both derived from the same preferenceCategory_, so they change
    // together.
    builder.setNotificationCategory$ar$ds$ar$edu(
        NotificationUtil.getNotificationCategory$ar$edu(renderPayload.preferenceCategory_));
    PlayNewsstand$NotificationMetadata notificationMetadata = renderPayload.notificationMetadata_;
    // A missing metadata message becomes the default instance, so notificationMetadata() is
    // non-null for events built on this path.
    builder.notificationMetadata =
        notificationMetadata == null
            ? PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE
            : notificationMetadata;
    builder.setNotificationChannel$ar$ds(
        NotificationUtil.getNotificationChannel(renderPayload.preferenceCategory_));
    return builder;
  }
}
