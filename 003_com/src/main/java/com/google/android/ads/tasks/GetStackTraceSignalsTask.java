/*
 * Passes a caller-supplied stack trace to the signal method and parses the returned string with
 * StackTraceInfo. It then records the stack depth and a three-valued performClick flag. Nothing is
 * written when the task was built with null elements.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.StackTraceInfo;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects stack trace signals: stack depth and whether a native view performClick is missing.
 */
public final class GetStackTraceSignalsTask extends SignalTask {

  private final StackTraceElement[] elements;

  public GetStackTraceSignalsTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb,
      int taskId,
      StackTraceElement[] elements) {
    super(taskContext,
        "UtW7g7feJqOHsjIRMP7TbkL8M4VYsmVrsaULCIKJGwvBOELKcxTQZfT6AHg6wl4V",
        "3s3OmIhmBeWawurl1c3kMRBHDXqqGmYDAGb+dwj/gI7=",
        signalsPb, taskId, 45);
    this.elements = elements;
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    if (elements == null) {
      return;
    }

    // Casting the array to Object makes invoke receive it as a single argument instead of
    // spreading it as the varargs array.
    String stackTraceInfo = (String) this.signalCollectingMethod.invoke(null, (Object) elements);
    StackTraceInfo stackTrace = new StackTraceInfo(stackTraceInfo);

    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField1_ |= 0x40;
      instance.stkDepthSignal_ = stackTrace.stackDepth;

      // The flag is 0 when both performClick and its runnable were seen, 1 when performClick was
      // seen without the runnable, and 2 when performClick was not seen. For example, called=true
      // and runnable=false gives 1. Presence bit 0x20000 is set on every path.
      if (stackTrace.performClickMethodCalled) {
        int isMissing = stackTrace.performClickRunnableCalled ? 0 : 1;
        signalsPb.copyOnWrite();
        instance = (AfmaSignals$AFMASignals) signalsPb.instance;
        instance.isNativeViewPerformclickMissing_ = isMissing;
        instance.bitField1_ |= 0x20000;
      } else {
        signalsPb.copyOnWrite();
        instance = (AfmaSignals$AFMASignals) signalsPb.instance;
        instance.isNativeViewPerformclickMissing_ = 2;
        instance.bitField1_ |= 0x20000;
      }
    }
  }
}
