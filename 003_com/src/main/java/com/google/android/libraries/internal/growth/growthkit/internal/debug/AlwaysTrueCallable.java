package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import java.util.concurrent.Callable;

/**
 * Callable that reads no state and always returns true.
 */
final class AlwaysTrueCallable implements Callable {
  @Override
  public final Object call() {
    return true;
  }
}
