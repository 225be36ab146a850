/*
 * Collects the properties of a notification event and, when build() runs, checks that every
 * required one was set before it creates the immutable event. Five required boolean and int
 * properties record that they were set as bits in setBits. The dispatcher, category and channel
 * instead count as unset while they hold 0 or null, and their setters reject those values. The
 * optional properties are public fields assigned directly. A builder can start empty or as a copy
 * of an existing event, which lets toBuilder() on the event produce a changed copy.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

public final class AutoValue_NotificationEvent$Builder extends NotificationEvent$Builder {
  private boolean isGrouped;
  private boolean isManualDismiss;
  private boolean isOpenClientDispatchedNotification;
  private boolean isOpenNotification;
  private DotsNotificationConstants$NotificationChannel notificationChannel;
  private int notificationDispatcher;
  private int notificationCategory;
  private int systemNotificationId;
  /**
   * Bit mask of the setters that have run: 1 is systemNotificationId, 2 isManualDismiss, 4
   * isOpenClientDispatchedNotification, 8 isOpenNotification and 16 isGrouped; all five together
   * give 31.
   */
  private byte setBits;
  /**
   * Optional properties, assigned directly with no check and passed to the event as they stand,
   * null or 0 included.
   */
  public Account account;
  public String buttonPressAnalyticsId;
  public String campaignId;
  public Long docId;
  public int errorType$ar$edu;
  public String notificationId;
  public int notificationActionType$ar$edu;
  public String pushMessageId;
  public String replacedNotificationId;
  public PlayNewsstand$NotificationMetadata notificationMetadata;

  public AutoValue_NotificationEvent$Builder() {}

  /** A builder holding every property of the given event, so a copy can differ in a few. */
  public AutoValue_NotificationEvent$Builder(NotificationEvent source) {
    // Optional properties are copied straight across. The required ones go through their setters
    // so that setBits reaches 31 and the 0/null checks run, so a source with a 0 dispatcher or
    // category, or a null channel, makes this throw NullPointerException.
    this.pushMessageId = source.pushMessageId();
    this.notificationId = source.notificationId();
    this.account = source.account();
    this.notificationActionType$ar$edu = source.notificationActionType$ar$edu$98ec1ae_0();
    this.campaignId = source.campaignId();
    this.docId = source.docId();
    this.replacedNotificationId = source.replacedNotificationId();
    this.buttonPressAnalyticsId = source.buttonPressAnalyticsId();
    this.errorType$ar$edu = source.errorType$ar$edu$d77607a7_0();
    this.notificationMetadata = source.notificationMetadata();
    setSystemNotificationId$ar$ds(source.systemNotificationId());
    setIsManualDismiss$ar$ds(source.isManualDismiss());
    setIsOpenClientDispatchedNotification$ar$ds(source.isOpenClientDispatchedNotification());
    setIsOpenNotification$ar$ds(source.isOpenNotification());
    setNotificationDispatcher$ar$ds$ar$edu(source.notificationDispatcher$ar$edu$47a7fe1a_0());
    setNotificationCategory$ar$ds$ar$edu(source.notificationCategory$ar$edu$407d62e2_0());
    setNotificationChannel$ar$ds(source.notificationChannel());
    setIsGrouped$ar$ds(source.isGrouped());
  }

  @Override
  public final void setSystemNotificationId$ar$ds(int systemNotificationId) {
    this.systemNotificationId = systemNotificationId;
    // The bit is set even when the value is 0 or false, which is why being set needs its own
    // marker apart from the value.
    this.setBits = (byte) (this.setBits | 1);
  }

  @Override
  public final void setIsManualDismiss$ar$ds(boolean b) {
    this.isManualDismiss = b;
    this.setBits = (byte) (this.setBits | 2);
  }

  @Override
  public final void setIsOpenClientDispatchedNotification$ar$ds(boolean b) {
    this.isOpenClientDispatchedNotification = b;
    this.setBits = (byte) (this.setBits | 4);
  }

  @Override
  public final void setIsOpenNotification$ar$ds(boolean b) {
    this.isOpenNotification = b;
    this.setBits = (byte) (this.setBits | 8);
  }

  @Override
  public final void setNotificationDispatcher$ar$ds$ar$edu(int notificationDispatcher) {
    // 0 is treated as absent, so it gets the same NullPointerException a null object would;
    // build() uses the same 0 test to report a missing value.
    if (notificationDispatcher == 0) {
      throw new NullPointerException("Null notificationDispatcher");
    }
    this.notificationDispatcher = notificationDispatcher;
  }

  @Override
  public final void setNotificationCategory$ar$ds$ar$edu(int notificationCategory) {
    if (notificationCategory == 0) {
      throw new NullPointerException("Null notificationCategory");
    }
    this.notificationCategory = notificationCategory;
  }

  @Override
  public final void setNotificationChannel$ar$ds(
      DotsNotificationConstants$NotificationChannel notificationChannel) {
    if (notificationChannel == null) {
      throw new NullPointerException("Null notificationChannel");
    }
    this.notificationChannel = notificationChannel;
  }

  @Override
  public final void setIsGrouped$ar$ds(boolean b) {
    this.isGrouped = b;
    this.setBits = (byte) (this.setBits | 16);
  }

  @Override
  public final NotificationEvent build() {
    // Example: if every setter ran except setIsGrouped, setBits is 15, so this throws
    // IllegalStateException with the message "Missing required properties: isGrouped". Each
    // missing name is appended with a leading space, in the order of the checks below.
    if (this.setBits != 31
        || this.notificationDispatcher == 0
        || this.notificationCategory == 0
        || this.notificationChannel == null) {
      StringBuilder sb = new StringBuilder();
      if ((this.setBits & 1) == 0) {
        sb.append(" systemNotificationId");
      }
      if ((this.setBits & 2) == 0) {
        sb.append(" isManualDismiss");
      }
      if ((this.setBits & 4) == 0) {
        sb.append(" isOpenClientDispatchedNotification");
      }
      if ((this.setBits & 8) == 0) {
        sb.append(" isOpenNotification");
      }
      if (this.notificationDispatcher == 0) {
        sb.append(" notificationDispatcher");
      }
      if (this.notificationCategory == 0) {
        sb.append(" notificationCategory");
      }
      if (this.notificationChannel == null) {
        sb.append(" notificationChannel");
      }
      if ((this.setBits & 16) == 0) {
        sb.append(" isGrouped");
      }
      throw new IllegalStateException("Missing required properties:" + sb);
    }
    // Arguments follow the event constructor's parameter order, which differs from the field order
    // here. Swapping two of the same type would still compile and would mix up the values.
    return new AutoValue_NotificationEvent(
        this.pushMessageId,
        this.notificationId,
        this.account,
        this.systemNotificationId,
        this.notificationActionType$ar$edu,
        this.campaignId,
        this.docId,
        this.replacedNotificationId,
        this.buttonPressAnalyticsId,
        this.isManualDismiss,
        this.isOpenClientDispatchedNotification,
        this.isOpenNotification,
        this.notificationDispatcher,
        this.notificationCategory,
        this.notificationChannel,
        this.isGrouped,
        this.errorType$ar$edu,
        this.notificationMetadata);
  }
}
