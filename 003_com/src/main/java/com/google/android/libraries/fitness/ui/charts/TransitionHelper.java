/*
 * Static entry point that passes a timer, the target values and the value renderers straight to a
 * new TransitionHelper$TransitionUtilBuilder.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.util.Timer;

import java.util.List;

/** Helper class to generate stable animation transitions. */
public final class TransitionHelper {
  public static <T> TransitionHelper$TransitionUtilBuilder transitionTo$ar$class_merging(
      Timer timer,
      List<T> targetValues,
      List<ChartValueRenderer> valueRenderers) {
    // Each call makes a fresh builder; nothing is kept between calls.
    return new TransitionHelper$TransitionUtilBuilder(timer, targetValues, valueRenderers);
  }
}
