/*
 * Keeps a static map from integer keys to member-less TimingRun objects; toString throws
 * NoSuchMethodError when called.
 */
package com.google.apps.dots.android.modules.instrumentation;

import java.util.HashMap;

public final class Timing {

  private static final String TAG = Timing.class.getSimpleName();

  private static HashMap<Integer, TimingRun> timingRuns = new HashMap<Integer, TimingRun>();

  public final class TimingRun {}

  @Override
  public final String toString() {
    throw new NoSuchMethodError();
  }
}
