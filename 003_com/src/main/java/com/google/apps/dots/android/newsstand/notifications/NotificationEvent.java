/*
 * Notification event whose values come from the extras of an action Bundle plus the signed-in
 * account taken from Preferences. buildNotificationEvent reads the keyed extras and throws
 * NullPointerException when a required value is missing. It then returns the AutoValue
 * implementation, which keeps the whole Bundle so later steps can read flags and ids not copied
 * into fields.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.os.Bundle;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent$Type;

/**
 * Data representation of the push message notification event to be logged in analytics and to
 * server.
 */
public abstract class NotificationEvent {
  public abstract Bundle extras();

  public abstract String pushMessageId();

  public abstract String notificationId();

  public abstract Account account();

  public abstract int systemNotificationId();

  /**
   * Action type as an int where 0 means absent; buildNotificationEvent never returns an event with
   * 0 here.
   */
  public abstract int notificationActionType$ar$edu$98ec1ae_0();

  public abstract String campaignId();

  public abstract Long docId();

  public abstract String replacedNotificationId();

  static NotificationEvent buildNotificationEvent(final Bundle bundle, final Preferences preferences) {
    String pushMessageId = bundle.getString("NotificationActionService_pushMessageIdExtraKey");
    if (pushMessageId == null) {
      throw new NullPointerException("Null pushMessageId");
    }
    String notificationId = bundle.getString("NotificationActionService_notificationIdExtraKey");
    if (notificationId == null) {
      throw new NullPointerException("Null notificationId");
    }
    String campaignId = bundle.getString("NotificationActionService_notificationCampaignIdExtraKey");
    // Bundle.getLong yields 0 when the key is absent, so docId is never null but may be 0.
    Long docId = bundle.getLong("NotificationActionService_notificationDocIdExtraKey");
    String replacedNotificationId =
        bundle.getString("NotificationActionService_notificationReplacedNotificationIdExtraKey");
    int systemNotificationId = bundle.getInt("NotificationActionService_systemNotificationIdExtraKey");
    // A missing key reads as 0, and a lookup result of 0 is rejected just below.
    int notificationActionType = DotsShared$PushMessageClientEvent$Type.forNumber$ar$edu$bd3d968f_0(
        bundle.getInt("NotificationActionService_NotificationActionTypeToUploadKey", 0));
    if (notificationActionType == 0) {
      throw new NullPointerException("Null notificationActionType");
    }
    // The account comes from preferences, not from the bundle, and must be set or building fails.
    Account account = preferences.getAccount();
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    return new AutoValue_NotificationEvent(
        bundle,
        pushMessageId,
        notificationId,
        account,
        systemNotificationId,
        notificationActionType,
        campaignId,
        docId,
        replacedNotificationId);
  }
}
