package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.util.ValueMatcher$Match;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Describes how the renderers of the previous data set map onto the values of the new data set,
 * so that shapes can "morph" from one into the other when the data changes.
 * */
public final class TransitionInfo {

  /**
   * Shared empty instance; with no matches the builder falls back to an index cascade.
   */
  static final TransitionInfo NO_TRANSITION =
      new TransitionInfo(ImmutableList.of(), ImmutableList.of());

  /**
   * The {@link ChartValueRenderer} objects shown before the change; their shapes and curve points
   * are the starting state of the transition.
   */
  final ImmutableList<ChartValueRenderer> previousChartValueRenderers;
  /**
   * A list of {@link ValueMatcher$Match} objects that pair an index into the previous renderers
   * ({@code indexInA}) with an index into the new values ({@code indexInB}).
   * <br><br>
   * Several matches sharing the same {@code indexInB} make the new value morph out of all of the
   * matched previous renderers.
   * */
  final List<ValueMatcher$Match> matches;

  /**
   * indexInA must be valid for previousChartValueRenderers and indexInB for the new values. Both
   * lists are stored as given.
   */
  public TransitionInfo(ImmutableList<ChartValueRenderer> previousChartValueRenderers,
      List<ValueMatcher$Match> matches) {
    this.previousChartValueRenderers = previousChartValueRenderers;
    this.matches = matches;
  }
}
