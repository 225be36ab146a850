/*
 * Decides whether an incoming notification thread is dropped before display. The account check
 * runs first and the flag check second, so a thread that fails both is reported only as an account
 * mismatch. Each drop does three things: it writes an info log line, increments an outcome counter
 * keyed by a reason string, and records a semantic event through logDroppedError before returning
 * a drop result. A thread that passes both checks gets the interception result of the handler that
 * the selector picks for it. The same handler also builds the event that is logged when the thread
 * is dropped.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import j$.util.Optional;

/** Intercepts Chime threads that shouldn't be shown to the user. */
public final class ChimeThreadInterceptor implements ThreadInterceptor {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/chime/ChimeThreadInterceptor");
  /**
   * Used twice per dropped thread: once to build the dropped event and, on the pass path, once
   * more to produce the final result.
   */
  public final ChimeNotificationHandlerSelector handlerSelector;
  public final ClientStreamz clientStreamz;

  public final Preferences preferences;
  
  /**
   * Logs nothing when the selected handler returns an empty Optional, so some drops leave no
   * semantic event.
   */
  public final void logDroppedError$ar$edu(ChimeThread thread, int errorType) {
    Optional<NotificationEvent> notificationEvent =
        handlerSelector
            .getHandlerForThread(thread)
            .toNotificationEvent(thread, false);

    // Logs the dropped notification with its error type, falling back to the thread id.
    notificationEvent.ifPresent(
        event -> {
          // The builder is cast to its concrete AutoValue type so that the error type and id
          // fields can be set directly. This works only while toBuilder returns that class.
          NotificationEvent$Builder notBuilder = event.toBuilder();
          AutoValue_NotificationEvent$Builder autoValueBuilder = (AutoValue_NotificationEvent$Builder) notBuilder;
          autoValueBuilder.errorType$ar$edu = errorType;
          // A null or empty id is replaced by the thread id. For example, an event whose
          // notificationId is "" is logged under thread.id.
          if (Platform.stringIsNullOrEmpty(event.notificationId())) {
            autoValueBuilder.notificationId = thread.id;
          }
          SemanticEventUtil.logNotificationDroppedSemanticEvent(notBuilder.build()); 
        });
  }

  public ChimeThreadInterceptor(
      ChimeNotificationHandlerSelector handlerSelector,
      ClientStreamz clientStreamz,
      Preferences preferences) {
    this.handlerSelector = handlerSelector;
    this.clientStreamz = clientStreamz;
    this.preferences = preferences;
  }

  @Override
  public final Object shouldInterceptAsync$ar$ds(GnpAccount targetGnpAccount, ChimeThread thread) {
    // Verify the thread is meant for the active account
    if (targetGnpAccount == null
        || !targetGnpAccount
            .getAccountSpecificId()
            .equals(preferences.global().getCurrentAccount().name)) {
      logger.atInfo().log("Dropping Chime notification, sent to non-active account");
      clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_account_mismatch");
      // Each drop path passes its own error type to the logged event, alongside its own counter
      // key and drop reason.
      logDroppedError$ar$edu(thread, 606); 
      return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.INVALID_TARGET_STATE);
    }

    // Drops the thread if the chime notification flag is not enabled.
    if (!NotificationChime.enableChimeRenderingV2()) {
      logger.atInfo().log("Dropping Chime notification, disabled by P/H flag enableChimeRendering.");
      clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_not_enabled");
      logDroppedError$ar$edu(thread, 622);
      return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.HANDLED_BY_APP);
    }

    // This is the only path that does not drop here. The handler alone decides the outcome, and no
    // counter or log is written for it in this class.
    return handlerSelector.getHandlerForThread(thread).getInterceptionResult$ar$ds(thread);
  }
}
