/*
 * Invokes a static collecting method once per process and caches the returned Long in a static
 * volatile field. It then copies that value into the shared signals builder on every run, under
 * the builder's lock.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets if the device has been jailbroken. */
public final class GetJailbreakSignalTask extends SignalTask {
  /**
   * Used only for the first fill of jailbreakSignal. While the method returns non-null, concurrent
   * tasks invoke it at most once.
   */
  private static final Object LOCK = new Object();
  private static volatile Long jailbreakSignal;

  public GetJailbreakSignalTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, int bitNum) {
    super(
        taskContext,
        "2yqQbpMMcqKX38M442dN+dCyzykwnAxluzbiBDnzfSZwwykVdh1BxKbQaA6qVZBU",
        "1XIQFsxUhHfLRHhylour2btyczZCL08SFkmijCbkayQ=",
        signalsPb,
        bitNum,
        22);
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    // The unlocked read avoids the lock once the value is cached. The recheck under LOCK keeps a
    // thread that waited on the lock from invoking again. A null return leaves the cache empty, so
    // a later run retries.
    if (jailbreakSignal == null) {
      synchronized (LOCK) {
        if (jailbreakSignal == null) {
          jailbreakSignal = (Long) signalCollectingMethod.invoke(null);
        }
      }
    }

    synchronized (signalsPb) {
      // A single volatile read keeps the stored value consistent with the one checked; bit
      // 0x100000 of bitField0_ marks jbkSignal_ as set.
      Long value = jailbreakSignal;
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      signals.bitField0_ |= 0x100000;
      signals.jbkSignal_ = value;
    }
  }
}
