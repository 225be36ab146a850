/*
 * Takes the view stack trace from a StackTraceTracker, clearing it, and passes it to a
 * reflectively invoked static method. That method returns an Integer code, which is mapped through
 * the NavigationTriggerType enum and stored in the signals builder. Every failure, including
 * checked reflection exceptions, leaves unwrapped through sneakyThrow, so the method declares no
 * exceptions.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$NavigationTriggerType;
import com.google.android.ads.StackTraceTracker;
import com.google.android.ads.TaskContext;

/** A task that checks how the current screen was navigated to. */
public final class GetNavigationTriggerTypeSignalTask extends SignalTask {
  /**
   * Supplies the view stack trace; each run takes it and clears it.
   */
  private final StackTraceTracker tracker;

  public GetNavigationTriggerTypeSignalTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb,
      int bitNum, StackTraceTracker tracker) {
    super(taskContext, "LLos9e8Ql/sv7oIXEM/FCVf2w4qxksYVSJjnFOiKAZfJ/fOB+3TAGyZw1OkiJRsU",
        "lmzfMnrRinUoapvwdylnImZxEAh1S0BzbHZ4/bdyts0=", signalsPb, bitNum, 94);
    this.tracker = tracker;
  }

  @Override
  protected void collectAndPopulateSignal() {
    try {
      // The trace is fetched and cleared before the invoke, so it is gone even if the invoke then
      // fails.
      Object enumValue = signalCollectingMethod.invoke(null,
              tracker.getAndClearViewStackTrace());
      synchronized (signalsPb) {
        // The int form returns 0 when no constant matches. The field stores the result minus one,
        // so a result of 3 is stored as 2.
        int triggerType =
            AfmaSignals$AFMASignals$NavigationTriggerType.forNumber$ar$edu$398b4366_0((Integer) enumValue);
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
        // An unknown trigger type has no enum value.
        if (triggerType == 0) {
          // Thrown after copyOnWrite but before any field write, so an unmatched code leaves the
          // navigation field and its bit untouched.
          throw new NullPointerException();
        }
        signals.navigationTriggerType_ = triggerType - 1;
        signals.bitField2_ |= 0x800000;
      }
    } catch (Throwable throwable) {
      // Passes every throwable on unchanged, including InvocationTargetException from the invoked
      // method and the NullPointerException above.
      throw sneakyThrow(throwable);
    }
  }

  /** Rethrows the given throwable without wrapping it, even if it is a checked exception. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
    // is. The RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
