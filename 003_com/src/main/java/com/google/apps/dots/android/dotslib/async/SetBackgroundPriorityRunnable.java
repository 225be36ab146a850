package com.google.apps.dots.android.dotslib.async;

import android.os.Process;

/** Runs a runnable on a thread set to background priority first. */
public class SetBackgroundPriorityRunnable implements Runnable {
  private final Runnable runnable;

  public SetBackgroundPriorityRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    runnable.run();
  }
}
