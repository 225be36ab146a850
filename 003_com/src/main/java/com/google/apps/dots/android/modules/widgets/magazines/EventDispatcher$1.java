/*
 * A callback that dispatches one fixed target event on the given dispatcher, whatever event it
 * receives, so one event can trigger another.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

/**
 * Re-dispatches an event to another event to bridge handlers.
 */
public final class EventDispatcher$1 implements EventDispatcher$EventCallback {
  private final Uri fullEvent;
  private final Uri matchEvent;
  final EventDispatcher dispatcher;
  final String targetEvent;

  public EventDispatcher$1(EventDispatcher dispatcher, String targetEvent) {
    this.targetEvent = targetEvent;
    this.dispatcher = dispatcher;
    // The target is canonicalized and stripped for matching only once, so each onEvent reuses both
    // URIs.
    this.fullEvent = dispatcher.canonicalize(targetEvent);
    this.matchEvent = EventDispatcher.forMatch$ar$ds(fullEvent);
  }

  @Override
  public final void onEvent(Uri uri) {
    EventDispatcher dispatcher = this.dispatcher;
    dispatcher.dispatch(matchEvent, fullEvent);
  }
}
