/*
 * Clears every new-issue notification whenever this broadcast arrives, no matter what the intent
 * contains.
 */
package com.google.apps.dots.android.newsstand.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.newsstand.notifications.NewIssueNotifications;

/**
 * Receiver that handles dismissal of all notifications from Newsstand.
 */
public class NotificationDismissalReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    NewIssueNotifications.clearAllNotifications(context);
  }
}
