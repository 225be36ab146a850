package com.google.android.libraries.bind.async;

import android.os.Handler;
import android.os.SystemClock;

/**
 * A runnable posted to a handler at most once at a time. The policy of postDelayed says how a new
 * request meets one already pending: 0 replaces it, 1 keeps the earlier of the two times, 2 keeps
 * the later (so repeated calls put the run off), 3 keeps the pending one.
 */
public final class DelayedRunnable implements Runnable {
  public static final int REPLACE = 0;
  public static final int KEEP_EARLIER = 1;
  public static final int KEEP_LATER = 2;
  public static final int KEEP_EXISTING = 3;

  private final Handler handler;
  private final Runnable runnable;
  /** Uptime at which the pending run happens, or -1 when none is pending. */
  private long scheduledAtMillis = -1;
  /** Uptime of the capped request that started the pending run, or -1. */
  private long firstRequestedAtMillis = -1;

  public DelayedRunnable(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    synchronized (this) {
      scheduledAtMillis = -1;
      firstRequestedAtMillis = -1;
    }
    runnable.run();
  }

  public final synchronized boolean isScheduled() {
    return scheduledAtMillis != -1;
  }

  public final synchronized void cancel() {
    handler.removeCallbacks(this);
    scheduledAtMillis = -1;
  }

  /** Returns true when this call changed when the runnable runs. */
  public final synchronized boolean postDelayed(long delayMillis, int policy) {
    long at = SystemClock.uptimeMillis() + delayMillis;
    if (scheduledAtMillis != -1) {
      switch (policy) {
        case KEEP_EXISTING:
          return false;
        case KEEP_EARLIER:
          if (scheduledAtMillis <= at) {
            return false;
          }
          break;
        case KEEP_LATER:
          if (scheduledAtMillis >= at) {
            return false;
          }
          break;
        default:
          break;
      }
      handler.removeCallbacks(this);
    }
    scheduledAtMillis = at;
    handler.postAtTime(this, at);
    return true;
  }

  public final void postDelayed$ar$ds(long delayMillis, int policy) {
    postDelayed(delayMillis, policy);
  }

  /**
   * As postDelayed, but never later than maxDelayMillis after the first request since the last
   * run: with KEEP_LATER, a stream of requests puts the run off only up to that cap.
   */
  public final synchronized void postDelayed$ar$ds$5208d74f_0(
      long delayMillis, long maxDelayMillis, int policy) {
    long now = SystemClock.uptimeMillis();
    if (scheduledAtMillis == -1 || firstRequestedAtMillis == -1) {
      firstRequestedAtMillis = now;
    }
    long at = Math.min(now + delayMillis, firstRequestedAtMillis + maxDelayMillis);
    postDelayed(Math.max(0, at - now), policy);
  }
}
