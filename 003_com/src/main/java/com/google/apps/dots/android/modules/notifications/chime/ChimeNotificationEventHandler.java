/*
 * For created, removed and activity-intent-clicked notifications, each thread the library reports
 * is passed to the handler the selector picks for that thread, and the event is forwarded to it.
 * The selector is the only state kept. Every callback returns null, including those that do
 * nothing.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.NotificationCreatedInfo;
import com.google.android.libraries.notifications.proxy.NotificationEventHandler;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.notifications.NotificationMessageActionUtil;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.notifications.frontend.data.common.Action;

import java.util.List;

/**
 * Hands the system tray's notification events to the handler of each thread's payload type (the
 * selector's): created, removed, and clicked through the activity intent. The other events have
 * nothing to do here.
 */
public final class ChimeNotificationEventHandler implements NotificationEventHandler {
  /**
   * Each forwarded event looks up a handler through this selector, once for each thread.
   */
  private final ChimeNotificationHandlerSelector handlerSelector;

  /**
   * Only the selector is stored; the stream counters, action util, preferences and semantic logger
   * are accepted but not used here.
   */
  public ChimeNotificationEventHandler(
      ChimeNotificationHandlerSelector handlerSelector,
      ClientStreamz clientStreamz,
      NotificationMessageActionUtil notificationMessageActionUtil,
      Preferences preferences,
      DotsSemanticEventLogger dotsSemanticEventLogger) {
    this.handlerSelector = handlerSelector;
  }

  /**
   * The handlers count and log a notification's creation for kind 1, a newly shown notification
   * (2: one that replaces the thread's earlier notification).
   */
  @Override
  public final Object onNotificationCreatedAsync$ar$ds$ae49ee17_0(List threads, NotificationCreatedInfo notificationCreatedInfo) {
    // For example, a thread whose earlier notification is replaced gets kind 2, and a first
    // showing gets kind 1; every thread in the call gets the same kind.
    int kind = notificationCreatedInfo.isReplacement ? 2 : 1;
    // Each thread is looked up on its own, so threads of different payload types in one call reach
    // different handlers; an empty list forwards nothing.
    for (Object thread : threads) {
      handlerSelector.getHandlerForThread((ChimeThread) thread)
          .onNotificationCreated$ar$ds$ar$edu((ChimeThread) thread, notificationCreatedInfo.isGrouped, kind);
    }
    return null;
  }

  /** Threads removed together were one group's. */
  @Override
  public final Object onNotificationRemovedAsync$ar$ds$158b3187_0(List threads) {
    // For example, three threads removed at once each get isGrouped true, and a single thread gets
    // false.
    boolean isGrouped = threads.size() > 1;
    for (Object thread : threads) {
      handlerSelector.getHandlerForThread((ChimeThread) thread)
          .onNotificationRemoved$ar$ds((ChimeThread) thread, isGrouped);
    }
    return null;
  }

  /**
   * Removing a notification the library did not create needs no handling here.
   */
  @Override
  public final Object onNonChimeNotificationRemovedAsync$ar$ds$ac7afa71_0() {
    return null;
  }

  /**
   * Action clicks are not forwarded to any handler.
   */
  @Override
  public final Object onNotificationActionClickedAsync$ar$ds(ChimeThread thread, Action action) {
    return null;
  }

  @Override
  public final Object onNotificationActionClickedFromActivityIntentAsync$ar$ds(ChimeThread thread, Action action) {
    return null;
  }

  @Override
  public final Object onNotificationClickedAsync$ar$ds() {
    return null;
  }

  /**
   * A click that arrives through the activity intent reaches each thread's own handler, in the
   * same way as creation and removal.
   */
  @Override
  public final Object onNotificationClickedFromActivityIntentAsync$ar$ds$925022fa_0(List threads) {
    for (Object thread : threads) {
      handlerSelector.getHandlerForThread((ChimeThread) thread)
          .onNotificationClickedFromActivityIntent$ar$ds((ChimeThread) thread);
    }
    return null;
  }

  @Override
  public final Object onNotificationExpiredAsync$ar$ds() {
    return null;
  }

  @Override
  public final Object onNotificationRepliedAsync$ar$ds() {
    return null;
  }
}
