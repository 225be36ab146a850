/*
 * Immutable value holder for one notification event. It is filled only through its constructor and
 * read through the accessors it overrides. Equality, hashing and the text form cover all nine
 * fields, so two events match only when every field matches. Every field must be non-null except
 * campaignId and replacedNotificationId, because the others are compared and hashed by calling
 * methods on them directly.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.os.Bundle;

/**
 * The only construction shown is NotificationEvent.buildNotificationEvent, which rejects a null
 * pushMessageId, notificationId and account before calling the constructor.
 */
final class AutoValue_NotificationEvent extends NotificationEvent {

  public final Bundle extras;
  public final String pushMessageId;
  public final String notificationId;
  public final Account account;
  public final int systemNotificationId;
  /**
   * Holds the action type shifted by one from the PushMessageClientEvent type number, with 0
   * meaning absent. toString subtracts 1 when printing it, the same shift the sender applies when
   * writing a proto type.
   */
  public final int notificationActionType$ar$edu;
  public final String campaignId;
  public final Long docId;
  public final String replacedNotificationId;

  /**
   * Stores the arguments as given, with no null checks of its own, so callers must supply non-null
   * values for every field except campaignId and replacedNotificationId.
   */
  public AutoValue_NotificationEvent(final Bundle extras, final String pushMessageId, final String notificationId, final Account account, final int systemNotificationId, final int notificationActionType, final String campaignId, final Long docId, final String replacedNotificationId) {
    this.extras = extras;
    this.pushMessageId = pushMessageId;
    this.notificationId = notificationId;
    this.account = account;
    this.systemNotificationId = systemNotificationId;
    this.notificationActionType$ar$edu = notificationActionType;
    this.campaignId = campaignId;
    this.docId = docId;
    this.replacedNotificationId = replacedNotificationId;
  }

  @Override
  public final Bundle extras() {
    return extras;
  }

  @Override
  public final String pushMessageId() {
    return pushMessageId;
  }

  @Override
  public final String notificationId() {
    return notificationId;
  }

  @Override
  public final Account account() {
    return account;
  }

  @Override
  public final int systemNotificationId() {
    return systemNotificationId;
  }

  @Override
  public final int notificationActionType$ar$edu$98ec1ae_0() {
    return notificationActionType$ar$edu;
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
  public final String replacedNotificationId() {
    return replacedNotificationId;
  }

  /**
   * Accepts any NotificationEvent and reads the other side through its accessors, so it is not
   * limited to this class. The two optional ids treat null as equal only to null; every other
   * field is compared with equals or ==.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationEvent) {
      NotificationEvent that = (NotificationEvent) o;
      return (this.extras.equals(that.extras()))
          && (this.pushMessageId.equals(that.pushMessageId()))
          && (this.notificationId.equals(that.notificationId()))
          && (this.account.equals(that.account()))
          && (this.systemNotificationId == that.systemNotificationId())
          && (this.notificationActionType$ar$edu == that.notificationActionType$ar$edu$98ec1ae_0())
          && ((this.campaignId == null) ? (that.campaignId() == null) : this.campaignId.equals(that.campaignId()))
          && (this.docId.equals(that.docId()))
          && ((this.replacedNotificationId == null) ? (that.replacedNotificationId() == null) : this.replacedNotificationId.equals(that.replacedNotificationId()));
    }
    return false;
  }

  /**
   * Standard value hash: start at 1, then for each field multiply by 1000003 and XOR in the
   * field's hash. Ints go in directly and a null optional id contributes 0. For example, after the
   * first field h equals 1000003 XOR extras.hashCode(). The field set matches equals, which keeps
   * equal events hashing alike.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.extras.hashCode();
    h *= 1000003;
    h ^= this.pushMessageId.hashCode();
    h *= 1000003;
    h ^= this.notificationId.hashCode();
    h *= 1000003;
    h ^= this.account.hashCode();
    h *= 1000003;
    h ^= this.systemNotificationId;
    h *= 1000003;
    h ^= this.notificationActionType$ar$edu;
    h *= 1000003;
    h ^= (campaignId == null) ? 0 : this.campaignId.hashCode();
    h *= 1000003;
    h ^= this.docId.hashCode();
    h *= 1000003;
    h ^= (replacedNotificationId == null) ? 0 : this.replacedNotificationId.hashCode();
    return h;
  }

  /**
   * Prints the action type minus 1, so a stored 3 appears as 2; null optional ids print as "null".
   */
  @Override
  public final String toString() {
    return "NotificationEvent{"
        + "extras=" + extras.toString() + ", "
        + "pushMessageId=" + pushMessageId + ", "
        + "notificationId=" + notificationId + ", "
        + "account=" + account.toString() + ", "
        + "systemNotificationId=" + systemNotificationId + ", "
        + "notificationActionType=" + Integer.toString(notificationActionType$ar$edu - 1) + ", "
        + "campaignId=" + campaignId + ", "
        + "docId=" + docId + ", "
        + "replacedNotificationId=" + replacedNotificationId
        + "}";
  }
}
