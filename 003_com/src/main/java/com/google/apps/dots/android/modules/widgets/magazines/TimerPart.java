/*
 * Once onConfigureEvents has run, a start event posts a delayed runnable that dispatches
 * TIMER_ON_TIME for the part, and a cancel event removes it. triggerEvent is shared by both
 * callbacks and is null before configuration.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;
import android.os.Handler;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$TimerDetails;
import com.google.apps.dots.shared.EventCode;

/**
 * Implements a timer model part.
 */
public final class TimerPart extends PartModel {

  public final int delayMillis;
  public DelayedRunnable triggerEvent;

  public TimerPart(DotsNativeBody$NativeBodyPart bodyPart) {
    DotsNativeBody$TimerDetails details = bodyPart.timerDetails_;
    DotsNativeBody$TimerDetails defaultTimerDetails =
        DotsNativeBody$TimerDetails.DEFAULT_INSTANCE;
    // Delays below 5 ms are raised to 5, and missing details use the default instance's delay, so
    // a value of 0 becomes 5.
    delayMillis = Math.max(5, (details == null ? defaultTimerDetails : details).delayMillis_);
  }

  @Override
  public final void onConfigureEvents(final NativeBodyContext context,
      EventDispatcher$EventScope scope, final DotsNativeBody$NativeBodyPart bodyPart) {
    final String partId = bodyPart.partId_;

    final EventDispatcher eventDispatcher = context.getEventDispatcher();

    // new Handler() binds to the looper of the thread running configuration, so TIMER_ON_TIME is
    // dispatched on that thread.
    triggerEvent = new DelayedRunnable(new Handler(), new Runnable() {
      @Override
      public void run() {
        eventDispatcher.dispatch(EventCode.TIMER_ON_TIME.forPart(partId));
      }
    });

    eventDispatcher.addCallback(EventCode.TIMER_DO_CANCEL.forPart(partId), scope,
        new EventDispatcher$EventCallback() {
          @Override
          public void onEvent(Uri dataUri) {
            triggerEvent.cancel();
          }
        });

    eventDispatcher.addCallback(EventCode.TIMER_DO_START.forPart(partId), scope,
        new EventDispatcher$EventCallback() {
          @Override
          public void onEvent(Uri dataUri) {
            triggerEvent.postDelayed$ar$ds(delayMillis, 4);
          }
        });
  }
}
