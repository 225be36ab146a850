/*
 * Handles a skip-by event for a switch part by moving its switcher by a fixed delta and announcing
 * the change. The event URI is ignored.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

import com.google.apps.dots.shared.EventCode;

final class SwitchPartSkipByCallback implements EventDispatcher$EventCallback {
  final EventDispatcher eventDispatcher;
  final String partId;
  final int delta;
  final SwitchPart part;
  @Override
  public void onEvent(Uri data) {
    // OFF goes out before the move so it carries the state being left, and ON goes out after so it
    // carries the new state, whatever skipBy resolves the delta to.
    eventDispatcher.dispatch(EventCode.SWITCH_OFF.forPart(partId, part.switcher.state));
    part.switcher.skipBy(delta);
    eventDispatcher.dispatch(EventCode.SWITCH_ON.forPart(partId, part.switcher.state));
  }
  public SwitchPartSkipByCallback(SwitchPart parent, EventDispatcher eventDispatcher,
      String partId, int delta) {
    this.eventDispatcher = eventDispatcher;
    this.partId = partId;
    this.delta = delta;
    this.part = parent;
  }
}
