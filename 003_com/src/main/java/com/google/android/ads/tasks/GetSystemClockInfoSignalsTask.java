/*
 * Gets a string from a no-argument signal method, parses it with SystemClockInfo into elapsed real
 * time and uptime, and stores both in the builder. Unlike the other tasks here, the reflective
 * call and the parsing run while holding the builder's monitor. Other code synchronizing on
 * signalsPb therefore also waits for the call.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.SystemClockInfo;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects SystemClockInfo signals: "deviceElapsedRealTimeSignal", "deviceUptimeSignal".
 */
public final class GetSystemClockInfoSignalsTask extends SignalTask {

  public GetSystemClockInfoSignalsTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    super(taskContext,
        "ZfusKpZJ8SBLRBp0x6BWNud7pIzhvWIkVd0V0uxTu84aE2cfWFwKn+FMoh4smXgk",
        "VN0WZ1yYObu9EYHkfC3f48JbFLjOwnUEkH1X8nPNLSU=",
        signalsPb, taskId, 51);
  }

  @Override
  protected final void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    synchronized (signalsPb) {
      // Passing (Object[]) null supplies no arguments, which invoke accepts for a method that
      // takes no parameters.
      String timeData = (String) this.signalCollectingMethod.invoke(null, (Object[]) null);
      SystemClockInfo timeInfo = new SystemClockInfo(timeData);
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField1_ |= 0x1000;
      instance.deviceElapsedRealTimeSignal_ = timeInfo.deviceElapsedRealTime;

      signalsPb.copyOnWrite();
      instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField1_ |= 0x2000;
      instance.deviceUptimeSignal_ = timeInfo.deviceUptime;
    }
  }
}
