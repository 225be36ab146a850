package com.google.apps.dots.android.modules.widgets.tuning;

import dagger.internal.Factory;

/** Takes no dependencies; the singleton component keeps the one TuningManager it makes. */
public final class TuningManager_Factory implements Factory {
  @Override
  public final Object get() {
    return new TuningManager();
  }

  public static TuningManager newInstance() {
    return new TuningManager();
  }
}
