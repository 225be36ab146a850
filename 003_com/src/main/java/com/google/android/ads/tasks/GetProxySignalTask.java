/*
 * Asks the signal method whether a proxy is detected and stores the answer as an int: 1 for true,
 * 0 for false. If the invoked method itself throws, the InvocationTargetException is caught and 2
 * is stored instead, so only IllegalAccessException reaches the caller.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects Proxy information.
 */
public final class GetProxySignalTask extends SignalTask {

  public GetProxySignalTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    super(taskContext,
        "4HRSTLOwWZkuNJXWodn1qJJgWaIIvv19EC2kc5Tc35PPh8H51LV3J7XsfwYf6N8B",
        "x52eU3X7l/U0c5U21vn+eCU3O8pXsjNH7ddtK4hfMWr=",
        signalsPb, taskId, 73);
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException {
    try {
      // The result is unboxed from Boolean, so a null return throws NullPointerException here, and
      // that exception is not caught.
      boolean isProxyDetected = (Boolean) this.signalCollectingMethod.invoke(
          null, taskContext.context);
      int signal = isProxyDetected ? 1 : 0;
      synchronized (this.signalsPb) {
        this.signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) this.signalsPb.instance;
        instance.proxyDetectedSignal_ = signal;
        instance.bitField2_ |= 0x10;
      }
    } catch (InvocationTargetException e) {
      synchronized (this.signalsPb) {
        this.signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) this.signalsPb.instance;
        instance.proxyDetectedSignal_ = 2;
        instance.bitField2_ |= 0x10;
      }
    }
  }
}
