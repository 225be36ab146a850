/*
 * Dispatches the timer's on-time event for one part each time it runs. The dispatcher and part ID
 * are fixed at construction, so every run sends the same event code.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import com.google.apps.dots.shared.EventCode;

final class TimerPartOnTimeRunnable implements Runnable {
  final EventDispatcher eventDispatcher;
  final String partId;
  @Override
  public void run() {
    eventDispatcher.dispatch(EventCode.TIMER_ON_TIME.forPart(partId));
  }
  public TimerPartOnTimeRunnable(EventDispatcher eventDispatcher, String partId) {
    this.eventDispatcher = eventDispatcher;
    this.partId = partId;
  }
}
