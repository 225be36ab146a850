/*
 * Stores the device time zone value as a long. A static cache shared by every instance means the
 * signal method is called only until one call succeeds. If that call throws, timezone stays null
 * and a later collection tries again.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects time zone.
 */
public final class GetTimeZoneTask extends SignalTask {

  /**
   * volatile makes the value written inside LOCK visible to threads that read it in the unlocked
   * first null check.
   */
  private static volatile Long timezone;
  private static final Object LOCK = new Object();

  public GetTimeZoneTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    super(taskContext,
        "AkswGwusnlvibekdTn6rp1TLruqBIpT26qUqw6ERX2GI+0q3NNodYWGNobvk/KA0",
        "+ySS/EYovSzthax5b5cNVBSw7OeHS3QqC5FfLg20T6g=",
        signalsPb, taskId, 33);
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    // Time zone is collected only once and shared by all instances
    if (timezone == null) {
      synchronized (LOCK) {
        if (timezone == null) {
          timezone = (Long) this.signalCollectingMethod.invoke(null, (Object[]) null);
        }
      }
    }

    synchronized (signalsPb) {
      // Unboxing assumes the method returned non-null. A null return leaves timezone null, and
      // this line then throws NullPointerException on every collection.
      long value = timezone;
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField0_ |= 0x8000000;
      instance.utzSignal_ = value;
    }
  }
}
