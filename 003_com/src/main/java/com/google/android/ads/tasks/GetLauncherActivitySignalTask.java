/*
 * Invokes a static method with the app context to get a Boolean and stores it in the signals
 * builder as a two-state enum field.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that checks if the launcher activity is enabled. */
public final class GetLauncherActivitySignalTask extends SignalTask {

  public GetLauncherActivitySignalTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb,
      int bitNum) {
    super(
        taskContext,
        "dRD+JVHrAp9KS52Ek5z+07PqwexnB2SlEw3dstFC/1pUdbIUHq4sOL+yEg/9GhsH",
        "AVj0chiCvO7NARSM7gnUx+yq9iwGX0sKyhH1s5c2UEE=",
        signalsPb,
        bitNum,
        76);
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    Object enabledBoolean = signalCollectingMethod.invoke(null, taskContext.context);
    // Maps true to 2 and false to 1, and the value minus one is stored, so the field holds 1 when
    // enabled and 0 when disabled. A null result throws NullPointerException on unboxing before
    // anything is written.
    int enumValue = true == (Boolean) enabledBoolean ? 2 : 1;
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      // The value is set before its presence bit 0x20 of bitField2_. Both writes happen under one
      // lock, so writers synchronized on signalsPb never see one without the other.
      signals.launcherActivityEnabled_ = enumValue - 1;
      signals.bitField2_ |= 0x20;
    }
  }
}
