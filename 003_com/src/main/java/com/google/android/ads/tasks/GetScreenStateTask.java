/*
 * Stores a long screen-state value that the signal method computes from the app context and a
 * user-present flag. The flag is read from taskContext.userPresentReceiver once, in the
 * constructor. The signal therefore reflects user presence when the task was built, not when it
 * runs.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects Screen state.
 */
public final class GetScreenStateTask extends SignalTask {

  private final boolean userPresent;

  public GetScreenStateTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    super(taskContext,
        "jIv42z2v6FXxayFh75bTXtsxRSsCK/ciQjkFKmgks8cLq7HP+HDebRZyGvyOBC97",
        "2wHbvH170oRSgA6rj2BMxMfMsZs+WbUtizDquheRwWE=",
        signalsPb, taskId, 61);

    userPresent = taskContext.userPresentReceiver.isUserPresent;
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    // The Object result is unboxed through Long, so a null return throws NullPointerException.
    long result = (long) this.signalCollectingMethod.invoke(
        null, taskContext.context, userPresent);
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField1_ |= 0x800000;
      instance.screenStateSignal_ = result;
    }
  }
}
