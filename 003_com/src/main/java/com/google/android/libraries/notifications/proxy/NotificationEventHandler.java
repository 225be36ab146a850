/*
 * Callback contract for notification lifecycle events: creation, removal of library and other
 * notifications, action clicks, plain clicks, expiry and replies, each returning a plain Object.
 */
package com.google.android.libraries.notifications.proxy;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.notifications.frontend.data.common.Action;

import java.util.List;

public interface NotificationEventHandler {
  Object onNotificationCreatedAsync$ar$ds$ae49ee17_0(List threads, NotificationCreatedInfo notificationCreatedInfo);

  Object onNotificationRemovedAsync$ar$ds$158b3187_0(List threads);

  Object onNonChimeNotificationRemovedAsync$ar$ds$ac7afa71_0();

  /**
   * Action clicks come through two methods, one for the activity-intent route, and both take the
   * thread and the action.
   */
  Object onNotificationActionClickedAsync$ar$ds(ChimeThread thread, Action action);

  Object onNotificationActionClickedFromActivityIntentAsync$ar$ds(ChimeThread thread, Action action);

  Object onNotificationClickedAsync$ar$ds();

  Object onNotificationClickedFromActivityIntentAsync$ar$ds$925022fa_0(List threads);

  Object onNotificationExpiredAsync$ar$ds();

  Object onNotificationRepliedAsync$ar$ds();
}
