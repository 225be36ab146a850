/*
 * Sets the orientation field to -1, then calls a reflectively invoked static method with the app
 * context and overwrites the field with the returned number. The two writes take the builder's
 * lock separately, so the lock is free during the invoke.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets the device's orientation. */
public final class GetOrientationTask extends SignalTask {

  public GetOrientationTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, int bitNum) {
    super(taskContext,
        "8IJIsIBlDz5+1RGl+6kTNxKhKd20laJu7Ry/q2vMjbAxuJnkIuDVJXV0JiVYkZ0x",
        "TGJcgVVlBzpT0hARXkl1Qb1oxDrm3oU5utV1aupQqoE=",
        signalsPb, bitNum, 12);
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    // Set the orn signal to -1 first to indicate that the correct value isn't known yet.
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
      signals.bitField0_ |= 0x800;
      signals.ornSignal_ = -1L;
    }

    // If this call throws, the field keeps the -1 written above rather than being absent.
    Object legacyOrientationNumber = signalCollectingMethod.invoke(null, taskContext.context);
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals orientationSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
      orientationSignals.bitField0_ |= 0x800;
      // The cast needs a Long result. A null result throws NullPointerException and another type
      // throws ClassCastException, and either leaves -1 in place.
      orientationSignals.ornSignal_ = (long) legacyOrientationNumber;
    }
  }
}
