/*
 * Handles taps and dismissals coming from push message notifications. Both onCreate and
 * onNewIntent pass the incoming intent to handleIntent, which reads its extras and runs each
 * requested step independently. In order, those steps send an embedded PendingIntent, cancel the
 * shown notification, post a client event to the server through
 * postPushMessageClientEventActionToServer, and track open, dismiss and button-press analytics
 * events. Once the intent is handled, the activity schedules its own finish one second later.
 */
package com.google.apps.dots.android.newsstand.notifications;

import static com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.BUTTON_ACTION;
import static com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.OPEN;
import static com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.USER_DISMISSED;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationInteractionEvent;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.apps.dots.proto.client.nano.DotsShared.PushMessageClientEvent;
import com.google.apps.dots.proto.client.nano.DotsShared.PushMessageClientEvent.NotificationDismissedParams;
import com.google.apps.dots.proto.client.nano.DotsShared.PushMessageClientEvent.NotificationOpenedParams;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;

/**
 * An activity started from an action selected from a push message notification.
 */
public class NotificationActionActivity extends Activity {
  private static final Logd LOGD = Logd.get(NotificationActionActivity.class);

  /**
   * The editorial notification actions this activity performs: none. It acts on the push message
   * extras it is started with, not on a NotificationActionHandler action; those go to
   * NotificationActionService.
   */
  public static final NotificationActionApprover APPROVER = new NotificationActionApprover() {
    @Override
    public boolean supportsAction(DotsShared$NotificationSummary notification, int action) {
      return false;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    Intent intent = getIntent();
    // With no intent there is nothing to act on, so the activity closes at once without reaching
    // handleIntent.
    if (intent == null) {
      LOGD.w("NotificationActionActivity.onCreate() called with a null intent.");
      finishAndRemoveTaskIfPossible();
    } else {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        LOGD.i("NotificationActionActivity.onCreate() called with extras: %s", extras.toString());
      }
      handleIntent(intent);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent == null) {
      LOGD.w("NotificationActionActivity.onNewIntent() called with a null intent.");
      finishAndRemoveTaskIfPossible();
    } else {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        LOGD.i("NotificationActionActivity.onNewIntent() called with extras: %s", extras.toString());
      }
      handleIntent(intent);
    }
  }

  private void handleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    // Without extras no step can be chosen, so the activity finishes at once and skips the delayed
    // finish below.
    if (extras == null) {
      LOGD.w("NotificationActionActivity started with no extras");
      finishAndRemoveTaskIfPossible();
      return;
    }
    String pushMessageId = extras.getString("NotificationActionActivity_pushMessageIdExtraKey");
    String notificationId = extras.getString("NotificationActionActivity_notificationIdExtraKey");
    // Zero, the default when the key is absent, means no server event is posted.
    int notificationActionType =
        extras.getInt("NotificationActionActivity_NotificationActionTypeToUploadKey", 0);
    Parcelable subIntent = extras.getParcelable("NotificationActionActivity_subIntentExtraKey");
    // The instanceof check also rejects a missing extra. A canceled PendingIntent is only logged,
    // so the dismiss, server and analytics steps still run.
    if (subIntent instanceof PendingIntent) {
      LOGD.i("NotificationActionActivity handling Sub-Intent Action.");
      PendingIntent subPendingIntent = (PendingIntent) subIntent;
      try {
        subPendingIntent.send();
      } catch (PendingIntent.CanceledException e) {
        LOGD.w(e, "Tried executing canceled intent from notification.");
      }
    }
    // Cancelling needs both the flag and a non-empty notification id, which
    // getAndroidNotificationId maps to the integer id the NotificationManager uses.
    if (extras.getBoolean("NotificationActionActivity_shouldDismissNotificationExtraKey")
        && !Strings.isNullOrEmpty(notificationId)) {
      LOGD.i("NotificationActionActivity handling dismiss action.");
      NotificationManager notificationManager =
          (NotificationManager) NSDepend.appContext().getSystemService(NOTIFICATION_SERVICE);
      notificationManager.cancel(
          NSNotificationsInteractor.getAndroidNotificationId(notificationId));
    }
    // This guard mirrors the precondition in postPushMessageClientEventActionToServer, so that
    // check cannot fail when called from here.
    if (notificationActionType != 0 && !Strings.isNullOrEmpty(notificationId)) {
      postPushMessageClientEventActionToServer(notificationId, notificationActionType);
    }

    // Missing ids are passed to the event as null. The open, dismiss and button events are each
    // tracked whenever their own extra is set, so one intent can record several events.
    if (extras.getBoolean("NotificationActionActivity_openNotificationExtraKey", false)) {
      new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(OPEN, notificationId, pushMessageId)
          .withLocalLogging(notificationId, "Notification opened.")
          .fromPushMessageNotification(notificationId, pushMessageId)
          .track(false);
    }

    if (extras.getBoolean("NotificationActionActivity_manualDismissNotificationExtraKey", false)) {
      new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(USER_DISMISSED, notificationId, pushMessageId)
          .withLocalLogging(notificationId, "Notification dismissed by user.")
          .fromPushMessageNotification(notificationId, pushMessageId)
          .track(false);
    }

    String notificationButtonPressAnalyticsId =
        extras.getString("NotificationActionActivity_notificationButtonPressAnalyticsIdExtraKey");
    if (!Strings.isNullOrEmpty(notificationButtonPressAnalyticsId)) {
      new PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(
              BUTTON_ACTION, notificationId, pushMessageId, notificationButtonPressAnalyticsId)
          .withLocalLogging(
              notificationId,
              "Notification Button Pressed: ".concat(notificationButtonPressAnalyticsId))
          .fromPushMessageNotificationButton(
              notificationId, pushMessageId, notificationButtonPressAnalyticsId)
          .track(false);
    }
    // Finish the activity after a short delay.
    AsyncUtil.mainThreadHandler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                finishAndRemoveTaskIfPossible();
                // Passing 0 for both animations shows no transition as the activity closes.
                overridePendingTransition(0, 0);
              }
            },
            1000);
  }

  /**
   * Builds a PushMessageClientEvent of the given type and fills the params that match it, each
   * carrying the notification id: type 1 sets notificationDisplayedParams, 2 sets
   * notificationDismissedParams and 3 sets notificationOpenedParams. Any other type is posted with
   * only its type set. The event is handed to the push message action director with the user write
   * token.
   */
  private void postPushMessageClientEventActionToServer(
      String notificationId, int notificationActionType) {
    // Callers must pass a non-empty id; a null or empty one throws IllegalArgumentException.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(notificationId));

    PushMessageClientEvent pushMessageClientEvent = new PushMessageClientEvent();
    pushMessageClientEvent.setType(notificationActionType);
    switch (notificationActionType) {
      case 2:
        pushMessageClientEvent.notificationDismissedParams =
            new NotificationDismissedParams().setNotificationId(notificationId);
        break;
      case 3:
        pushMessageClientEvent.notificationOpenedParams =
            new NotificationOpenedParams().setNotificationId(notificationId);
        break;
      case 1:
        pushMessageClientEvent.notificationDisplayedParams =
            new DotsShared.PushMessageClientEvent.NotificationDisplayedParams()
                .setNotificationId(notificationId);
        break;
      default:
        break;
    }
    NSDepend.pushMessageActionDirector()
        .requestPostPushMessageClientEventToServer(
            pushMessageClientEvent, NSAsyncScope.userWriteToken());
  }

  /**
   * From Lollipop on, finishAndRemoveTask also removes the task from the recents list; older
   * releases only finish the activity.
   */
  private void finishAndRemoveTaskIfPossible() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      finishAndRemoveTask();
    } else {
      finish();
    }
  }
}
