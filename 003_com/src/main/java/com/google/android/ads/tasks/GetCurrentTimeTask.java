/*
 * Reads a timestamp from a reflectively invoked static method on every run and stores it as the
 * event time. When the caller supplied a nonzero start time, it also stores the time elapsed since
 * that start and the start itself. All writes happen under the builder's lock, so they don't
 * interleave with other tasks writing the same builder.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets the current timestamp. */
public final class GetCurrentTimeTask extends SignalTask {
  /**
   * Start timestamp from the caller; 0 means none was given and skips the two derived fields.
   */
  private final long startTime;

  public GetCurrentTimeTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, long startTime,
      int bitNum) {
    super(taskContext,
        "bz3lIaHWpCquphICM8d57wBZcB7vA3QBLpLSSF22FzCVTv7HI8nqsTojeybBUatg",
        "nJw7w24HO0TgYi0YYnXKlY9q5F7+az554TtyZXIPLsc=", signalsPb, bitNum, 25);
    this.startTime = startTime;
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    Long curTime = (Long) signalCollectingMethod.invoke(null);

    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      signals.bitField2_ |= 0x20000000;
      signals.evtTime_ = curTime;

      // Example: a curTime of 5000 and a startTime of 1200 give uptSignal_ 3800 and usgSignal_
      // 1200. Nothing clamps the difference, so a startTime later than curTime gives a negative
      // value.
      if (startTime != 0L) {
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals uptSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
        uptSignals.bitField0_ |= 0x10000;
        uptSignals.uptSignal_ = curTime - startTime;
        // Each field write has its own copyOnWrite first, so every set lands on a writable
        // instance.
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals usgSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
        usgSignals.bitField0_ |= 0x200000;
        usgSignals.usgSignal_ = startTime;
      }
    }
  }
}
