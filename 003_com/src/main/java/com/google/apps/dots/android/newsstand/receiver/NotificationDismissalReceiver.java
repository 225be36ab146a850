package com.google.apps.dots.android.newsstand.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.newsstand.notifications.NewIssueNotifications;

/**
 * Handle the case when the user deliberately dismisses a notification.
 */
public class NotificationDismissalReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Any dismissal clears every new-issue notification, not only the one the user swiped away.
    NewIssueNotifications.clearAllNotifications(context);
  }
}
