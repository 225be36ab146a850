/*
 * Fires a TIMER_ON_TIME event for one part a fixed delay after that part receives TIMER_DO_START,
 * and TIMER_DO_CANCEL withdraws the pending firing. The delay is fixed at construction;
 * onConfigureEvents builds the shared triggerEvent and registers both callbacks, so it must run
 * before either event can act.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.net.Uri;
import android.os.Handler;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.shared.EventCode;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.android.modules.widgets.magazines.PartModel;

/**
 * Magazines Model for the Timer Part
 */
public class TimerPart extends PartModel {
  private static final int MIN_DELAY_MILLIS = 5;
  private final int delayMillis;
  private DelayedRunnable triggerEvent;

  public TimerPart(DotsNativeBody$NativeBodyPart timerPart) {
    // The configured delay is clamped to at least MIN_DELAY_MILLIS; when timerDetails_ is null the
    // default instance supplies the value, so a configured 0 becomes 5 ms.
    delayMillis =
        Math.max(MIN_DELAY_MILLIS, (timerPart.timerDetails_ == null ? DotsNativeBody$TimerDetails.DEFAULT_INSTANCE : timerPart.timerDetails_).getDelayMillis());
  }

  @Override
  public void onConfigureEvents(NativeBodyContext nbContext, EventDispatcher.EventScope eventScope,
      final DotsNativeBody$NativeBodyPart part) {
    final String partId = part.getPartId();
    final EventDispatcher eventDispatcher = nbContext.getEventDispatcher();

    // The no-argument Handler binds to the calling thread's Looper, so the timer event is
    // dispatched on that thread.
    triggerEvent = new DelayedRunnable(new Handler(), new Runnable() {
      @Override
      public void run() {
        eventDispatcher.dispatch(EventCode.TIMER_ON_TIME.forPart(partId));
      }
    });

    eventDispatcher.addCallback(EventCode.TIMER_DO_CANCEL.forPart(partId), eventScope,
        new EventDispatcher.EventCallback() {
          @Override
          public void onEvent(Uri event) {
            triggerEvent.cancel();
          }
        });

    eventDispatcher.addCallback(EventCode.TIMER_DO_START.forPart(partId), eventScope,
        new EventDispatcher.EventCallback() {
          @Override
          public void onEvent(Uri event) {
            triggerEvent.postDelayed(delayMillis, 3);
          }
        });
  }
}
