/*
 * Passes four view-time readings from a TimeTracker to a reflectively invoked static method. It
 * stores the first two elements of the returned array as the impression duration and the
 * high-attention impression duration. The invoked method does the arithmetic; this task only
 * forwards inputs and writes outputs under the builder's lock.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;
import com.google.android.ads.TimeTracker;

import java.lang.reflect.InvocationTargetException;

/** A task that gets the impression duration and high attention impression duration signals. */
public final class GetHighAttentionImpressionDurationSignalsTask extends SignalTask {
  /**
   * Read for its four time fields on each run; this task never writes to it.
   */
  private final TimeTracker timeTracker;

  public GetHighAttentionImpressionDurationSignalsTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb,
      int bitNum, TimeTracker timeTracker) {
    super(taskContext, "L3kNtlg7QY6D9Xl7pPswVVS/MCBOYXcB4vflYd8GjH187tfdUwj4wLKq5xN70kha",
        "7KShiw4CrXn9e1sAZ1bf68KLoTIikFllvC3ALPO42ag=", signalsPb, bitNum, 85);
    this.timeTracker = timeTracker;
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    // The argument order is current view time, previous view time, current high-attention time,
    // then previous high-attention time. The result needs at least two elements. With only one,
    // durations[1] throws ArrayIndexOutOfBoundsException inside the lock, after
    // impressionDurationMs_ is already written.
    long[] durations = (long[]) signalCollectingMethod.invoke(null, timeTracker.currentViewTime,
        timeTracker.previousViewTime, timeTracker.currentHighAttentionViewTime,
        timeTracker.previousHighAttentionViewTime);

    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      // Bit 0x2000 marks impressionDurationMs_ as set; bit 0x4000 below does the same for the
      // high-attention duration.
      signals.bitField2_ |= 0x2000;
      signals.impressionDurationMs_ = durations[0];
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals highAttentionSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
      highAttentionSignals.bitField2_ |= 0x4000;
      highAttentionSignals.impressionDurationHighAttentionMs_ = durations[1];
    }
  }
}
