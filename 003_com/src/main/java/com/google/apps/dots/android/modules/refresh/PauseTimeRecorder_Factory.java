package com.google.apps.dots.android.modules.refresh;

import dagger.internal.Factory;

/** Makes a new PauseTimeRecorder on each get(); the class takes nothing to build. */
public final class PauseTimeRecorder_Factory implements Factory<PauseTimeRecorder> {
  @Override
  public PauseTimeRecorder get() {
    return new PauseTimeRecorder();
  }
}
