/*
 * Handles push-notification actions on the IntentService worker. onHandleIntent logs the extras
 * and passes the Intent to handleIntent, which builds a NotificationEvent from the extras and the
 * current account. For a group dismissal it only logs the group and stops. Otherwise it sends any
 * embedded PendingIntent, may dismiss the notification, reports action types other than 1 to the
 * server, and sends analytics events. The opened and dispatched events are sent only while the
 * activity-trampoline flag is off. When the flag is on, NotificationOpenTrampolineActivity sends
 * them and receives the sub-intent instead.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEventSender;
import com.google.apps.dots.android.modules.notifications.NotificationEventSender$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;

public class NotificationActionIntentService extends Hilt_NotificationActionIntentService {

  /**
   * These fields are filled by the superclass's onCreate before any Intent reaches onHandleIntent.
   */
  public NotificationEventSender notificationEventSender;
  public Preferences preferences;

  private static final String TAG = "NotificationActionIntentService";
  private static final Logd LOGD = Logd.get("NotificationActionIntentService");

  public NotificationActionIntentService() {
    super(TAG);
  }

  private void handleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    // Without extras there is nothing to build an event from, so the Intent is dropped after a
    // warning.
    if (extras == null) {
      LOGD.w("NotificationActionIntentService started with no extras");
      return;
    }
    NotificationEvent event =
        NotificationEvent.buildNotificationEvent(extras, preferences.global().getCurrentAccount());

    // Group dismissal: each notification id in the string list is mapped, together with the shared
    // event, to its own event. All of them are logged as one group-dismissed event. The early
    // return skips the sub-intent, dismiss and click handling below.
    if (extras.getBoolean(
        "NotificationActionService_groupDismissNotificationExtraKey", false /* defaultValue */)) {
      ImmutableList groupEvents =
          (ImmutableList) Collection$_EL.stream(
                  ImmutableList.copyOf(
                      extras.getStringArrayList(
                          "NotificationActionService_groupDismissNotificationIdsExtraKey")))
              .map(new NotificationEventSender$$ExternalSyntheticLambda0(event))
              .collect(CollectCollectors.TO_IMMUTABLE_LIST);
      notificationEventSender.dotsSemanticEventLogger.logNotificationGroupDismissedSemanticEvent(
          groupEvents, notificationEventSender.preferences.global().getCurrentAccount());
      return;
    }

    // The sub-intent is only sent when the extra really is a PendingIntent. If it was canceled,
    // the error is logged and handling continues, so dismissal and events still happen.
    Parcelable subIntent = extras.getParcelable("NotificationActionService_subIntentExtraKey");
    if (subIntent instanceof PendingIntent) {
      LOGD.i("NotificationActionIntentService handling Sub-Intent Action.");
      try {
        ((PendingIntent) subIntent).send();
      } catch (PendingIntent.CanceledException e) {
        LOGD.w(e, "Tried executing canceled intent from notification.");
      }
    }

    // The notification is dismissed only when the flag extra is true and the event carries a
    // non-empty notification id.
    if (extras.getBoolean(
        "NotificationActionService_shouldDismissNotificationExtraKey", false /* defaultValue */)) {
      String notificationId = ((AutoValue_NotificationEvent) event).notificationId;
      if (!Platform.stringIsNullOrEmpty(notificationId)) {
        LOGD.i("NotificationActionIntentService handling dismiss action.");
        NSNotificationsInteractor.dismissNotification(NSDepend.appContext(), notificationId);
      }
    }

    AutoValue_NotificationEvent autoValueEvent = (AutoValue_NotificationEvent) event;
    int actionType = autoValueEvent.notificationActionType$ar$edu;
    // Any action type other than 1 is posted to the server with the notification id. A missing or
    // empty id skips the post.
    if (actionType != 1) {
      String notificationId = autoValueEvent.notificationId;
      if (!Platform.stringIsNullOrEmpty(notificationId)) {
        notificationEventSender.postPushMessageClientEventActionToServer$ar$edu(
            notificationId, actionType);
      }
    }

    // If the activity trampoline isn't enabled, the opened and dispatched events are sent here;
    // otherwise the trampoline activity sends them.
    if (!NotificationOpenTrampolineActivity.isActivityTrampolineEnabled()) {
      notificationEventSender.sendNotificationOpenedEvent(event);
      notificationEventSender.sendClientDispatchedNotificationEvent(event);
    }
    // A manually dismissed notification also gets its own dismissed semantic event, in addition to
    // the action-clicked event.
    if (autoValueEvent.isManualDismiss) {
      notificationEventSender.dotsSemanticEventLogger.logNotificationDismissedSemanticEvent(event);
    }
    // Every Intent that gets past the extras check and the group-dismiss branch sends the
    // action-clicked event.
    notificationEventSender.sendActionClickedEvent(event);
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    // A null Intent is logged and ignored, so handleIntent can rely on a non-null Intent.
    if (intent == null) {
      LOGD.w("NotificationActionIntentService.onNewIntent() called with a null intent.");
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      LOGD.i("NotificationActionIntentService.onNewIntent() called with extras: %s", extras.toString());
    }
    handleIntent(intent);
  }

}
