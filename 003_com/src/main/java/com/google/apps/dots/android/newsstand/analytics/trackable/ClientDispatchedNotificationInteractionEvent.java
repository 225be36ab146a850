/*
 * A2-only analytics event for a tap on a notification the client dispatched itself. It reports a
 * click bound to the current session and, by returning false from isNonInteraction, marks the tap
 * as a user interaction.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;

/**
 * Event that tracks when user taps on a client dispatched notification.
 */
public final class ClientDispatchedNotificationInteractionEvent extends A2OnlyEvent {
  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final boolean isNonInteraction() {
    return false;
  }
}
