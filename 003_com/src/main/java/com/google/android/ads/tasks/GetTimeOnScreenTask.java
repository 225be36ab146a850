/*
 * Records time on screen in milliseconds by passing a baseline, the tracker's last time on screen,
 * to the signal method. The baseline is captured once, in the constructor, so each task measures
 * from the value the ViewTracker held when the task was built. Without a tracker the task writes
 * nothing.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;
import com.google.android.ads.ViewTracker;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects GetTimeOnScreenTask signal.
 */
public final class GetTimeOnScreenTask extends SignalTask {

  /**
   * Stays 0 when no tracker is given, but it is then never read, because collection skips the
   * call.
   */
  private long lastTimeOnScreen;
  private final ViewTracker viewTracker;

  public GetTimeOnScreenTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId, ViewTracker tracker) {
    super(taskContext,
        "YdsvNQpLn71zCPsmNiBmaxgvKAoUotN+t67Ej8NmXEez61kI/ElwL7USsI8xuH+E",
        "BTo9KBR1VAIklcWQcnKn1k6hpYvG+18rom++PUlQVcU=",
        signalsPb, taskId, 53);
    viewTracker = tracker;

    if (viewTracker != null) {
      lastTimeOnScreen = viewTracker.getLastTimeOnScreen();
    }
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    if (viewTracker != null) {
      long timeOnScreen = (Long) this.signalCollectingMethod.invoke(null, lastTimeOnScreen);
      synchronized (signalsPb) {
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
        instance.bitField1_ |= 0x4000;
        instance.timeOnScreenMs_ = timeOnScreen;
      }
    }
  }
}
