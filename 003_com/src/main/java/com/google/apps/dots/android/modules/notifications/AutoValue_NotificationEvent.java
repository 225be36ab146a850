/*
 * Holds one notification event as immutable fields and gives it value semantics. Events made by
 * the builder's build() always have a non-null channel and a nonzero dispatcher and category.
 * toBuilder() goes the other way: it seeds a new builder with every field so that a changed copy
 * can be built. For the action type, dispatcher and category, toString prints one less than the
 * stored int.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

/**
 * Immutable value with every field set once in the constructor. Equals and hashCode cover all
 * eighteen fields, toString all but the notification metadata.
 */
public final class AutoValue_NotificationEvent extends NotificationEvent {
  public final String pushMessageId;
  public final String notificationId;
  public final Account account;
  public final int systemNotificationId;
  /**
   * 0 marks an absent action type; any other value prints as the stored value minus one.
   */
  public final int notificationActionType$ar$edu;
  public final String campaignId;
  /**
   * Boxed so an event can lack a document id; null equals only null and hashes to 0.
   */
  public final Long docId;
  public final String replacedNotificationId;
  public final String buttonPressAnalyticsId;
  public final boolean isManualDismiss;
  public final boolean isOpenClientDispatchedNotification;
  public final boolean isOpenNotification;
  /**
   * Never 0 in events from the builder, which rejects 0 for both dispatcher and category.
   */
  public final int notificationDispatcher$ar$edu;
  public final int notificationCategory$ar$edu;
  public final DotsNotificationConstants$NotificationChannel notificationChannel;
  public final boolean isGrouped;
  /**
   * 0 marks an absent error type, which toString prints as null.
   */
  public final int errorType$ar$edu;
  /** Optional: the metadata the notification's payload carried, or null. */
  public final PlayNewsstand$NotificationMetadata notificationMetadata;

  /**
   * Stores each argument as given without checking it; the non-null and nonzero guarantees come
   * only from the builder.
   */
  public AutoValue_NotificationEvent(
      String pushMessageId,
      String notificationId,
      Account account,
      int systemNotificationId,
      int notificationActionType,
      String campaignId,
      Long docId,
      String replacedNotificationId,
      String buttonPressAnalyticsId,
      boolean isManualDismiss,
      boolean isOpenClientDispatchedNotification,
      boolean isOpenNotification,
      int notificationDispatcher,
      int notificationCategory,
      DotsNotificationConstants$NotificationChannel notificationChannel,
      boolean isGrouped,
      int errorType,
      PlayNewsstand$NotificationMetadata notificationMetadata) {
    this.pushMessageId = pushMessageId;
    this.notificationId = notificationId;
    this.account = account;
    this.systemNotificationId = systemNotificationId;
    this.notificationActionType$ar$edu = notificationActionType;
    this.campaignId = campaignId;
    this.docId = docId;
    this.replacedNotificationId = replacedNotificationId;
    this.buttonPressAnalyticsId = buttonPressAnalyticsId;
    this.isManualDismiss = isManualDismiss;
    this.isOpenClientDispatchedNotification = isOpenClientDispatchedNotification;
    this.isOpenNotification = isOpenNotification;
    this.notificationDispatcher$ar$edu = notificationDispatcher;
    this.notificationCategory$ar$edu = notificationCategory;
    this.notificationChannel = notificationChannel;
    this.isGrouped = isGrouped;
    this.errorType$ar$edu = errorType;
    this.notificationMetadata = notificationMetadata;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotificationEvent, not only this class, and reads the other side through its
    // accessors, so an event of another implementation carrying the same values compares equal.
    if (o instanceof NotificationEvent) {
      NotificationEvent that = (NotificationEvent) o;
      // Null references equal only null. The channel is compared with equals directly, which needs
      // this event's channel to be non-null.
      return (pushMessageId == null
              ? that.pushMessageId() == null
              : pushMessageId.equals(that.pushMessageId()))
          && (notificationId == null
              ? that.notificationId() == null
              : notificationId.equals(that.notificationId()))
          && (account == null ? that.account() == null : account.equals(that.account()))
          && systemNotificationId == that.systemNotificationId()
          && notificationActionType$ar$edu == that.notificationActionType$ar$edu$98ec1ae_0()
          && (campaignId == null
              ? that.campaignId() == null
              : campaignId.equals(that.campaignId()))
          && (docId == null ? that.docId() == null : docId.equals(that.docId()))
          && (replacedNotificationId == null
              ? that.replacedNotificationId() == null
              : replacedNotificationId.equals(that.replacedNotificationId()))
          && (buttonPressAnalyticsId == null
              ? that.buttonPressAnalyticsId() == null
              : buttonPressAnalyticsId.equals(that.buttonPressAnalyticsId()))
          && isManualDismiss == that.isManualDismiss()
          && isOpenClientDispatchedNotification == that.isOpenClientDispatchedNotification()
          && isOpenNotification == that.isOpenNotification()
          && notificationDispatcher$ar$edu == that.notificationDispatcher$ar$edu$47a7fe1a_0()
          && notificationCategory$ar$edu == that.notificationCategory$ar$edu$407d62e2_0()
          && notificationChannel.equals(that.notificationChannel())
          && isGrouped == that.isGrouped()
          && errorType$ar$edu == that.errorType$ar$edu$d77607a7_0()
          && (notificationMetadata == null
              ? that.notificationMetadata() == null
              : notificationMetadata.equals(that.notificationMetadata()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, letting int overflow wrap. For example, a null pushMessageId leaves h at
    // 1 * 1000003 ^ 0 = 1000003 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= pushMessageId == null ? 0 : pushMessageId.hashCode();
    h *= 1000003;
    h ^= notificationId == null ? 0 : notificationId.hashCode();
    h *= 1000003;
    h ^= account == null ? 0 : account.hashCode();
    h *= 1000003;
    h ^= systemNotificationId;
    h *= 1000003;
    h ^= notificationActionType$ar$edu;
    h *= 1000003;
    h ^= campaignId == null ? 0 : campaignId.hashCode();
    h *= 1000003;
    h ^= docId == null ? 0 : docId.hashCode();
    h *= 1000003;
    h ^= replacedNotificationId == null ? 0 : replacedNotificationId.hashCode();
    h *= 1000003;
    h ^= buttonPressAnalyticsId == null ? 0 : buttonPressAnalyticsId.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // gives.
    h ^= isManualDismiss ? 1231 : 1237;
    h *= 1000003;
    h ^= isOpenClientDispatchedNotification ? 1231 : 1237;
    h *= 1000003;
    h ^= isOpenNotification ? 1231 : 1237;
    h *= 1000003;
    h ^= notificationDispatcher$ar$edu;
    h *= 1000003;
    h ^= notificationCategory$ar$edu;
    h *= 1000003;
    // Has no null guard, so a null channel throws NullPointerException here.
    h ^= notificationChannel.hashCode();
    h *= 1000003;
    h ^= isGrouped ? 1231 : 1237;
    h *= 1000003;
    h ^= errorType$ar$edu;
    h *= 1000003;
    h ^= notificationMetadata == null ? 0 : notificationMetadata.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Example: a stored action type of 3 prints as "2" and 0 prints as "null". The error type is
    // instead named through the DotsConstants$ErrorType toString helper.
    String notificationActionType =
        notificationActionType$ar$edu != 0
            ? Integer.toString(notificationActionType$ar$edu - 1)
            : "null";
    String errorType =
        errorType$ar$edu != 0
            ? DotsConstants$ErrorType.toString$ar$edu$bb97d8a1_0(errorType$ar$edu)
            : "null";
    // Lists every field except notificationMetadata. Dispatcher and category print minus one with
    // no 0 check, which relies on the builder never letting them be 0.
    return "NotificationEvent{pushMessageId=" + pushMessageId
        + ", notificationId=" + notificationId
        + ", account=" + String.valueOf(account)
        + ", systemNotificationId=" + systemNotificationId
        + ", notificationActionType=" + notificationActionType
        + ", campaignId=" + campaignId
        + ", docId=" + docId
        + ", replacedNotificationId=" + replacedNotificationId
        + ", buttonPressAnalyticsId=" + buttonPressAnalyticsId
        + ", isManualDismiss=" + isManualDismiss
        + ", isOpenClientDispatchedNotification=" + isOpenClientDispatchedNotification
        + ", isOpenNotification=" + isOpenNotification
        + ", notificationDispatcher=" + Integer.toString(notificationDispatcher$ar$edu - 1)
        + ", notificationCategory=" + Integer.toString(notificationCategory$ar$edu - 1)
        + ", notificationChannel=" + notificationChannel.toString()
        + ", isGrouped=" + isGrouped
        + ", errorType=" + errorType
        + "}";
  }

  @Override
  public final Account account() {
    return account;
  }

  @Override
  public final String buttonPressAnalyticsId() {
    return buttonPressAnalyticsId;
  }

  @Override
  public final String campaignId() {
    return campaignId;
  }

  @Override
  public final Long docId() {
    return docId;
  }

  @Override
  public final int errorType$ar$edu$d77607a7_0() {
    return errorType$ar$edu;
  }

  @Override
  public final PlayNewsstand$NotificationMetadata notificationMetadata() {
    return notificationMetadata;
  }

  @Override
  public final boolean isGrouped() {
    return isGrouped;
  }

  @Override
  public final boolean isManualDismiss() {
    return isManualDismiss;
  }

  @Override
  public final boolean isOpenClientDispatchedNotification() {
    return isOpenClientDispatchedNotification;
  }

  @Override
  public final boolean isOpenNotification() {
    return isOpenNotification;
  }

  @Override
  public final int notificationActionType$ar$edu$98ec1ae_0() {
    return notificationActionType$ar$edu;
  }

  @Override
  public final int notificationCategory$ar$edu$407d62e2_0() {
    return notificationCategory$ar$edu;
  }

  @Override
  public final DotsNotificationConstants$NotificationChannel notificationChannel() {
    return notificationChannel;
  }

  @Override
  public final int notificationDispatcher$ar$edu$47a7fe1a_0() {
    return notificationDispatcher$ar$edu;
  }

  @Override
  public final String notificationId() {
    return notificationId;
  }

  @Override
  public final String pushMessageId() {
    return pushMessageId;
  }

  @Override
  public final String replacedNotificationId() {
    return replacedNotificationId;
  }

  @Override
  public final NotificationEvent$Builder toBuilder() {
    // The builder's copy constructor runs the required values back through its setters, so build()
    // on the fresh builder accepts the copy unchanged.
    return new AutoValue_NotificationEvent$Builder(this);
  }

  @Override
  public final int systemNotificationId() {
    return systemNotificationId;
  }
}
