/*
 * Writes the fixed string "E" as the OS version, then gets the version once per process from a
 * reflectively invoked static method and caches it in a static volatile field. It then overwrites
 * "E" with the cached value. If getting the version throws or returns null, "E" stays in the
 * field.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets the OS version. */
public final class GetOsVersionTask extends SignalTask {
  /**
   * Guards only the first fill of osVersion.
   */
  private static final Object LOCK = new Object();
  private static volatile String osVersion;

  public GetOsVersionTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, int bitNum) {
    super(taskContext,
        "d4PN2fwB2P9jxIUN6NPwGCD1vcjTZd510+VTbYWnWivlqPuX4Pd9jb/zoaClHGV2",
        "B7r3opNSMuM8FMoC6aVwUNpehxdhrcT61rhsqayMJbM=", signalsPb, bitNum, 1);
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      signals.bitField0_ |= 1;
      // Written before the invoke so that the field holds "E" if the invoke below throws.
      signals.osVersion_ = "E";
    }

    // Double-checked caching: the recheck under LOCK stops a second invoke. A null return leaves
    // the cache empty, so each later run invokes again.
    if (osVersion == null) {
      synchronized (LOCK) {
        if (osVersion == null) {
          osVersion = (String) signalCollectingMethod.invoke(null);
        }
      }
    }

    synchronized (signalsPb) {
      String value = osVersion;
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals versionSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
      // A null version throws after copyOnWrite but before the write, leaving "E" in the builder.
      if (value == null) {
        throw new NullPointerException();
      }
      versionSignals.bitField0_ |= 1;
      versionSignals.osVersion_ = value;
    }
  }
}
