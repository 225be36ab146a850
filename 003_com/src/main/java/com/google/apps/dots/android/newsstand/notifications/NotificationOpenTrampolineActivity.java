/*
 * Activity counterpart of NotificationActionIntentService, used while the activity-trampoline flag
 * is on. It handles its Intent once in onCreate and then finishes straight away. The static
 * helpers build the open Intent and wrap it in a PendingIntent. Both read the same flag, so the
 * Intent's target (this activity or the service) matches the PendingIntent kind (activity or
 * service), and the sub-intent is stored under the key that target reads. handleIntent repeats the
 * service's sub-intent, dismiss and server-report steps. It always sends the opened, dispatched
 * and action-clicked events, and it has no group-dismiss or manual-dismiss branch.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEventSender;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;

import googledata.experiments.mobile.newsstand_android.features.NotificationActivityTrampoline;

/**
 * Runs the sub-Intent of a push notification from an Activity. This is only used if the
 * experiment to enable Activity PendingIntents is enabled, otherwise the push notification
 * subIntent is handled by {@link NotificationActionIntentService} directly.
 */
public class NotificationOpenTrampolineActivity extends Hilt_NotificationOpenTrampolineActivity {

  /**
   * This key differs from the service's sub-intent key, and handleIntent reads only this one.
   * Intents meant for this activity must therefore store the PendingIntent under it.
   */
  public static final String subIntentExtraKey = "NotificationOpenTrampolineActivity_subIntentExtraKey";

  private static final Logd LOGD = Logd.get(NotificationOpenTrampolineActivity.class);

  /**
   * These fields are injected during super.onCreate, so they are set before handleIntent runs.
   */
  public Preferences preferences;
  public NotificationEventSender notificationEventSender;

  /** Returns an Intent for opening the sub-Intent contained in the provided Extras */
  public static Intent getBasicTrampolineOpenIntent(
      String notificationId, String pushMessageId, PendingIntent subIntent, Context context) {

    Intent openIntent;
    // With the flag on, the Intent targets this activity and carries the sub-intent under this
    // class's key. With it off, it targets the service under the service's key. A PendingIntent
    // built for one target would not be found by the other.
    if (NotificationOpenTrampolineActivity.isActivityTrampolineEnabled()) {
      openIntent =
          new Intent(context, NotificationOpenTrampolineActivity.class)
              .putExtra(
                  NotificationOpenTrampolineActivity.subIntentExtraKey, subIntent);
    } else {
      openIntent =
          new Intent(context, NotificationActionIntentService.class)
              .putExtra("NotificationActionService_subIntentExtraKey", subIntent);
    }

    // The notification and push message ids use the same extra names whichever target is chosen.
    // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears any
    // activities already in that task.
    openIntent
        .putExtra("NotificationActionService_notificationIdExtraKey", notificationId)
        .putExtra("NotificationActionService_pushMessageIdExtraKey", pushMessageId)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return openIntent;
  }

  private void handleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    // Without extras nothing is handled, and onCreate still finishes the activity afterwards.
    if (extras == null) {
      LOGD.w("NotificationOpenTrampolineActivity started with no extras");
      return;
    }
    NotificationEvent event =
        NotificationEvent.buildNotificationEvent(extras, preferences.global().getCurrentAccount());

    Parcelable subIntent = extras.getParcelable(subIntentExtraKey);
    // If the extra is missing or is not a PendingIntent, the send is skipped. A canceled
    // PendingIntent is logged, and the remaining steps still run.
    if (subIntent instanceof PendingIntent) {
      LOGD.i("NotificationOpenTrampolineActivity handling Sub-Intent Action.");
      try {
        ((PendingIntent) subIntent).send();
      } catch (PendingIntent.CanceledException e) {
        LOGD.w(e, "Tried executing canceled intent from notification.");
      }
    }

    // Dismissal needs both the flag extra set to true and a non-empty notification id taken from
    // the event.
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
    // As in the service, action type 1 is never posted, and the other types are posted only with a
    // non-empty notification id.
    if (actionType != 1) {
      String notificationId = autoValueEvent.notificationId;
      if (!Platform.stringIsNullOrEmpty(notificationId)) {
        notificationEventSender.postPushMessageClientEventActionToServer$ar$edu(
            notificationId, actionType);
      }
    }

    // These are sent unconditionally here because the service skips the opened and dispatched
    // events whenever this trampoline is enabled.
    notificationEventSender.sendNotificationOpenedEvent(event);
    notificationEventSender.sendClientDispatchedNotificationEvent(event);
    notificationEventSender.sendActionClickedEvent(event);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // super.onCreate must come first, because it triggers the injection that handleIntent relies
    // on for preferences and notificationEventSender.
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent == null) {
      LOGD.w("NotificationOpenTrampolineActivity.onCreate() called with a null intent.");
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      LOGD.i("NotificationOpenTrampolineActivity.onCreate() called with extras: %s", extras.toString());
    }
    handleIntent(intent);
    // Finishing right after handling keeps the trampoline from showing as a screen of its own.
    finish();
  }

  /** Returns true if the Experiment Flag for Activity-based PendingIntent trampolining is enabled */
  public static boolean isActivityTrampolineEnabled() {
    // Both helpers and the service read this flag, so it decides which component handles
    // notification taps.
    return NotificationActivityTrampoline.INSTANCE.get().enableNotificationActivityTrampoline();
  }

  /**
   * Helper method to wrap the Intent in either an Activity or a Service PendingIntent, depending on
   * the trampoline flag.
   */
  public static PendingIntent wrapInPendingIntent(
      Context context, int requestCode, Intent intent, int flags) {
    // The PendingIntent kind follows the same flag as getBasicTrampolineOpenIntent, so an activity
    // Intent is started as an activity and a service Intent as a service.
    if (NotificationOpenTrampolineActivity.isActivityTrampolineEnabled()) {
      return SaferPendingIntent.getActivity(context, requestCode, intent, flags);
    } else {
      return SaferPendingIntent.getService(context, requestCode, intent, flags);
    }
  }
}
