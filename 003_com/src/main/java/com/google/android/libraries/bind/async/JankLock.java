package com.google.android.libraries.bind.async;

import android.os.SystemClock;

/**
 * Lets the UI hold background work back while it is busy (inflating, scrolling): background
 * threads wait in blockUntilJankPermitted while a pause is in force.
 */
public final class JankLock {
  public static final JankLock global = new JankLock();

  private long pausedUntilMillis;

  /** Holds background work back for the next durationMillis, or longer if already paused. */
  public final synchronized void pauseTemporarily(long durationMillis) {
    pausedUntilMillis = Math.max(pausedUntilMillis, SystemClock.uptimeMillis() + durationMillis);
  }

  /** Holds background work back for a scroll step (as long as the lists' scroll listener does). */
  public final void pauseTemporarily() {
    pauseTemporarily(100);
  }

  public final synchronized boolean isPaused() {
    return SystemClock.uptimeMillis() < pausedUntilMillis;
  }

  /** Waits until no pause is in force. The main thread never waits. */
  public final void blockUntilJankPermitted() {
    if (AsyncUtil.isMainThread()) {
      return;
    }
    while (true) {
      long waitMillis;
      synchronized (this) {
        waitMillis = pausedUntilMillis - SystemClock.uptimeMillis();
      }
      if (waitMillis <= 0) {
        return;
      }
      try {
        Thread.sleep(waitMillis);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
