/*
 * Reads a process description string through the task's signal method, parses it with ProcessInfo,
 * and writes two fields into the signals builder. The value of Flags.processInfoPid is passed
 * through as the method's second argument. Both field writes happen while holding the builder's
 * monitor, as in every task here.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.ProcessInfo;
import com.google.android.ads.TaskContext;
import com.google.android.gms.ads.internal.config.Flags;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects Process information signal: "ATVSignal", "ProcessImportanceSignal".
 */
public final class GetProcessInfoTask extends SignalTask {

  public GetProcessInfoTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    // The two encoded strings, the task id and 3 are handed to SignalTask, which decides how they
    // are used.
    super(taskContext,
        "+T/U1hw7+KZ4U7a2mmAOu7BJ15632T6q77fmzX/Xgjcy3uK841Ng+VsVpINIYuXP",
        "GzjxqsxzxT+aATwD+mE+LGwR24OtaI/aqws6qGNlH18=",
        signalsPb, taskId, 3);
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    Boolean processInfoPid = Flags.processInfoPid.get();
    String processInfo = (String) signalCollectingMethod.invoke(
        null, taskContext.context, processInfoPid);
    ProcessInfo signal = new ProcessInfo(processInfo);

    synchronized (signalsPb) {
      // copyOnWrite is called before each direct write so the change lands on the builder's own
      // mutable message, and the instance is re-read after each call. ORing the bit into bitField
      // marks the field as present.
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField0_ |= 4;
      instance.atvSignal_ = signal.atvSignal;

      signalsPb.copyOnWrite();
      instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField1_ |= 0x400000;
      instance.processImportanceSignal_ = signal.processImportanceSignal;
    }
  }
}
