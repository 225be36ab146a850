/*
 * Runs as a WorkManager job that dismisses one scheduled notification and adds its id to the
 * recently dismissed ids in global preferences. doWork reads the work name and the notification id
 * from its input data. It checks that the name matches the id before dismissing anything.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker$Result;
import androidx.work.ListenableWorkerNames.Result.Success;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Worker that automatically dismisses a notification as a scheduled dismissal.
 */
public class NotificationAutoDismissWorker extends Worker
{

  private static final Logd LOGD = Logd.get(NotificationAutoDismissWorker.class);

  public NotificationAutoDismissWorker (Context context, WorkerParameters params)
  {
    super(context, params);
  }

  @Override
  public final ListenableWorker$Result doWork ()
  {
    Data data = getInputData();
    // The work name is expected to be the prefix plus the id. For example, id "abc" must come with
    // the name "NotificationAutoDismissWorker.abc". String.valueOf turns a missing id into the
    // text "null" rather than failing.
    String workName = data.getString("NotificationAutoDismissWorker_workRequestName");
    String notificationId = data.getString("NotificationAutoDismissService_notificationIdExtraKey");
    String expectedName = "NotificationAutoDismissWorker.".concat(String.valueOf(notificationId));
    // A mismatched name throws before any dismissal, so the notification stays shown and no id is
    // recorded.
    if (!workName.equals(expectedName))
    {
      throw new IllegalArgumentException("Unknown worker name: ".concat(String.valueOf(workName)));
    }
    LOGD.di("Executing automatic scheduled dismissal of %s", notificationId);
    // Dismiss the notification and remember it as recently dismissed.
    NSNotificationsInteractor.dismissNotification(NSDepend.appContext(), notificationId);
    NSInject.get(Preferences.class)
    .global().addRecentDismissedNotificationId(notificationId);
    // Reached only after both the dismissal and the preference write have run without throwing.
    return new Success();
  }
}
