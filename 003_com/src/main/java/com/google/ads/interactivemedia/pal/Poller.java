package com.google.ads.interactivemedia.pal;

import android.os.Handler;

import com.google.ads.interactivemedia.pal.utils.Duration;

/**
 * Simple recurring task wrapping a {@link Handler}.
 *
 * <p>Schedules a {@link Runnable} to run at some fixed interval on a {@link Handler}.
 */
public class Poller {
  private Runnable handlerCallback;
  final Handler handler;
  final Duration interval;

  public Poller(Handler handler, Duration interval) {
    this.handler = handler;
    this.interval = interval;
  }

  @Override
  protected void finalize() throws Throwable {
    stop();
    super.finalize();
  }

  /** Begin the recurring task with given {@link Runnable}. */
  public void start(Runnable runnable) {
    // Calling start again while a task is scheduled does nothing, even with a different runnable.
    // Call stop() first to replace it.
    if (handlerCallback != null) {
      // Already scheduled.
      return;
    }

    // Re-schedule the task after running it.
    handlerCallback =
        new Runnable() {
          @Override
          public void run() {
            runnable.run();
            // The next run is scheduled only after runnable.run() returns. If it throws, the
            // recurring chain ends.
            handler.postDelayed(this, interval.getMillis());
          }
        };

    // The first run happens one interval after start, not immediately.
    handler.postDelayed(handlerCallback, interval.getMillis());
  }

  /** Stop the recurring task. */
  public void stop() {
    if (handlerCallback == null) {
      // Already stopped.
      return;
    }

    // This removes the pending post because the wrapper always re-posts itself as the same object.
    handler.removeCallbacks(handlerCallback);
    handlerCallback = null;
  }
}
