/*
 * Writes screen width and height into the builder. It first sets both to -1, then overwrites them
 * with the two Long values the signal method returns. The method's list result is cached in
 * screenSize, so later collections on the same task reuse the first non-null answer. The lookup
 * uses the Context given to the constructor when there is one, and taskContext.context otherwise.
 */
package com.google.android.ads.tasks;

import android.content.Context;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Collects screen size signals: width and height, -1 when unavailable.
 */
public final class GetScreenSizeTask extends SignalTask {

  /**
   * Cached result of the signal method. It stays null until a call returns non-null, so a null
   * result means the next collection calls again.
   */
  private List screenSize = null;
  private final Context windowContext;

  public GetScreenSizeTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId, Context context) {
    super(taskContext,
        "G1O+5tqulLBNCxZxcYiJSAGrazgAMWmQ49z8g8PEPhhOgnBizp9p2UWwJMiSx+ju",
        "xfUFYLaeYlsk7z1gy27YVxCq/UzpfsdVkNtosT4BuNc=",
        signalsPb, taskId, 31);
    // May be null; collection then falls back to taskContext.context.
    windowContext = context;
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    // The defaults are written before the call, so if the call throws or returns an unusable list,
    // both fields read -1 rather than a value from an earlier run.
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField0_ |= 0x2000000;
      instance.uwSignal_ = -1L;
      signalsPb.copyOnWrite();
      instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.bitField0_ |= 0x4000000;
      instance.uhSignal_ = -1L;
    }
    Context context = windowContext != null ? windowContext : taskContext.context;

    if (screenSize == null) {
      screenSize = (List) this.signalCollectingMethod.invoke(null, context);
    }

    // Only a list of exactly two elements is used, read as [width, height]. For example, a
    // three-element list leaves both at -1. The elements are cast to Long, so any other element
    // type throws ClassCastException.
    if (screenSize == null || screenSize.size() != 2) {
      return;
    }

    synchronized (signalsPb) {
      long width = (Long) screenSize.get(0);
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals widthInstance = (AfmaSignals$AFMASignals) signalsPb.instance;
      widthInstance.bitField0_ |= 0x2000000;
      widthInstance.uwSignal_ = width;

      long height = (Long) screenSize.get(1);
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals heightInstance = (AfmaSignals$AFMASignals) signalsPb.instance;
      heightInstance.bitField0_ |= 0x4000000;
      heightInstance.uhSignal_ = height;
    }
  }
}
