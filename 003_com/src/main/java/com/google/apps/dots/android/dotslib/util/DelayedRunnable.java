package com.google.apps.dots.android.dotslib.util;

import android.os.Handler;
import android.os.SystemClock;

/**
 * A runnable posted to a handler after a delay, at most once at a time. The second argument of
 * {@link #postDelayed} says what happens when a run is already pending: {@link #KEEP_EXISTING}
 * leaves it as it is, {@link #REPLACE_EXISTING} moves it to the new time, and
 * {@link #KEEP_EARLIER} runs at whichever of the two times comes first.
 */
public class DelayedRunnable {
  public static final int KEEP_EXISTING = 0;
  public static final int REPLACE_EXISTING = 1;
  public static final int KEEP_EARLIER = 2;

  private final Handler handler;
  private final Runnable runnable;
  private final Runnable wrapper = new Runnable() {
    @Override
    public void run() {
      scheduledTime = 0;
      runnable.run();
    }
  };
  /** Uptime at which the pending run happens; 0 when none is pending. */
  private long scheduledTime;

  public DelayedRunnable(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }

  public boolean isPending() {
    return scheduledTime != 0;
  }

  public void postDelayed(long delayMillis, int mode) {
    long time = SystemClock.uptimeMillis() + delayMillis;
    if (isPending()) {
      if (mode == KEEP_EXISTING || (mode == KEEP_EARLIER && scheduledTime <= time)) {
        return;
      }
      handler.removeCallbacks(wrapper);
    }
    scheduledTime = Math.max(time, 1);
    handler.postAtTime(wrapper, time);
  }

  public void cancel() {
    handler.removeCallbacks(wrapper);
    scheduledTime = 0;
  }
}
