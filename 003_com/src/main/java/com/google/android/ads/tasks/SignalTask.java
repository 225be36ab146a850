package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.GADLogger;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * A task which adds a single signal to the AfmaSignals builder.
 */
public abstract class SignalTask implements Callable<Void> {
  protected final TaskContext taskContext;

  protected final AfmaSignals$AFMASignals$Builder signalsPb;

  protected final String className;
  protected final String methodName;

  protected final int eventFlowId;
  protected final int signalCode;

  protected Method signalCollectingMethod;

  public SignalTask(TaskContext taskContext, String className, String methodName, AfmaSignals$AFMASignals$Builder signalsPb,
      int eventFlowId, int signalCode) {
    this.taskContext = taskContext;

    this.className = className;
    this.methodName = methodName;

    this.signalsPb = signalsPb;
    this.eventFlowId = eventFlowId;

    this.signalCode = signalCode;
  }

  @Override
  public final Void call() {
    try {
      long startTimeNanos = System.nanoTime();
      // A null result means nothing is collected and nothing is logged.
      signalCollectingMethod = this.taskContext.getMethod(className, methodName);
      if (signalCollectingMethod != null) {
        collectAndPopulateSignal();
        GADLogger gadLogger = this.taskContext.gadLogger;
        // An eventFlowId of Integer.MIN_VALUE turns off timing logs.
        if (gadLogger != null && eventFlowId != Integer.MIN_VALUE) {
          // The elapsed time is logged in microseconds, so 2,500,000 ns logs as 2500.
          gadLogger.logEvent(signalCode, eventFlowId, (System.nanoTime() - startTimeNanos) / 1000,
              null, null);
        }
      }
    } catch (IllegalAccessException | InvocationTargetException unused) {
    }
    return null;
  }

  /**
   * Collects the signal and then populates the builder with the result.
   *
   * signalCollectingMethod will guaranteed to not be null when you call this, but you may want to
   * check that this signal is OK to collect before you call it.
   */
  protected abstract void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException;
}
