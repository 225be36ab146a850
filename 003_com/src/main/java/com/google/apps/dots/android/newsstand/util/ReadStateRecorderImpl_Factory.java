package com.google.apps.dots.android.newsstand.util;

import dagger.internal.Factory;

/** Makes a new ReadStateRecorderImpl on each get(); the class takes nothing to build. */
public final class ReadStateRecorderImpl_Factory implements Factory<ReadStateRecorderImpl> {
  @Override
  public ReadStateRecorderImpl get() {
    return new ReadStateRecorderImpl();
  }
}
