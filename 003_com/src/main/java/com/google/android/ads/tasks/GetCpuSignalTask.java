/*
 * Invokes a static collecting method once per process, caches the returned Long, and writes it
 * into the shared signals builder each time the task runs. The first non-null result is kept in a
 * static volatile field under double-checked locking, so later tasks reuse it without invoking
 * again.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets the CPU signal. */
public final class GetCpuSignalTask extends SignalTask {
  /**
   * Guards only the first fill of cpuSignal; the builder writes use signalsPb's own lock.
   */
  private static final Object LOCK = new Object();
  private static volatile Long cpuSignal;

  public GetCpuSignalTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, int bitNum) {
    super(
        taskContext,
        "n8+dbEkb8sSSkj8RrAZPAIBpRkB5kUln+00UVnn84X80gYgRIiK8WSxHPJEqxXHc",
        "yKnJQpgvAxtK/oRpf77IDthT8ZJJ6VXKsBNJ0lMvjYQ=",
        signalsPb,
        bitNum,
        44);
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    // The unlocked read skips the lock once the value is cached. The recheck under LOCK stops a
    // thread that waited on the lock from invoking a second time. A null return leaves the cache
    // empty, so the next run invokes again.
    if (cpuSignal == null) {
      synchronized (LOCK) {
        if (cpuSignal == null) {
          cpuSignal = (Long) signalCollectingMethod.invoke(null);
        }
      }
    }

    synchronized (signalsPb) {
      // Reads the volatile field once, so the stored value is the one just checked.
      Long value = cpuSignal;
      // copyOnWrite makes the builder's instance writable before its fields are set directly; bit
      // 0x20 of bitField1_ marks cpuSignal_ as set.
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      signals.bitField1_ |= 0x20;
      signals.cpuSignal_ = value;
    }
  }
}
