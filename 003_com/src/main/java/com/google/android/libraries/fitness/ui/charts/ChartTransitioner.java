/*
 * Builds one renderer per chart layer from ChartData and manages swapping them in as the visible
 * set. New data goes through createRenderers into a pending slot via setPending, and
 * setPendingToCurrentAndShow then promotes the pending data and renderers to current and notifies
 * the page listener. Before promotion, handleManyToManyContract pairs new layers with current
 * layers of the same type, gives each new renderer transition info from its old counterpart, and
 * hides old values with no match. switchTo flushes the timer and does creation and promotion in
 * one step, with no transition.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.Context;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.ChartType;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.AutoValue_ValueMatcher_Match;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.android.libraries.fitness.ui.charts.util.Timer$$ExternalSyntheticLambda3;
import com.google.android.libraries.fitness.ui.charts.util.ValueMatcher;
import com.google.android.libraries.fitness.ui.charts.util.ValueMatcher$Match;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles chart transitioning animations. Holds the state of the currently presented chart
 * renderers. Manages transitions to and from updated chart renderers.
 */
public final class ChartTransitioner {
  private final Context context;
  private final ChartLayerRendererFactory chartLayerRendererFactory;

  /**
   * Renderers currently drawn. Only setPendingToCurrentAndShow replaces them, and
   * handleManyToManyContract reads them as the old side of a transition, indexed like
   * currentChartData's layers.
   */
  public ImmutableList currentRenderers = RegularImmutableList.EMPTY;
  public ChartData currentChartData = ChartData.DEFAULT_INSTANCE;
  private ImmutableList pendingRenderers = RegularImmutableList.EMPTY;
  /**
   * Null means nothing is pending. setPendingToCurrentAndShow then falls back to DEFAULT_INSTANCE.
   */
  public ChartData pendingChartData = null;
  public final Timer timer;

  public ChartPage$$ExternalSyntheticLambda4 onShowNewRenderersListener$ar$class_merging;
  public OnInvalidatedListener onInvalidateListener;
  public Timer$$ExternalSyntheticLambda3 setPendingToCurrentAndShowCanceler$ar$class_merging;

  public ChartTransitioner(
      Context context, Timer timer, ChartLayerRendererFactory chartLayerRendererFactory) {
    this.context = context;
    this.chartLayerRendererFactory = chartLayerRendererFactory;
    this.timer = timer;
  }

  /**
   * Returns the renderer at the indexInA of the first match whose indexInB equals indexInB, or
   * null if no match names it. With matches [(A=2,B=0)], indexInB 0 gives rendererList.get(2) and
   * indexInB 1 gives null.
   */
  public static ChartLayerRenderer getMatchingRendererIndex(
      List<ChartLayerRenderer> rendererList, List<ValueMatcher$Match> matches, int indexInB) {
    for (ValueMatcher$Match match : matches) {
      if (match.indexInB() == indexInB) {
        return rendererList.get(match.indexInA());
      }
    }
    return null;
  }

  /** Remembers the chart data and renderers to be shown next. */
  public final void setPending(ChartData chartData, ImmutableList pending) {
    pendingChartData = chartData;
    pendingRenderers = pending;
  }

  /**
   * Uses the first and last x-axis timestamps, for example 100, 250, 400 gives [100, 400]. With
   * fewer than two values the range is [0, 1]. Range.closed throws if the first timestamp exceeds
   * the last.
   */
  public static Range getXAxisRange(ChartData data) {
    long minX = 0;
    long maxX = 1;
    if (data.xAxis_.size() >= 2) {
      int i = data.xAxis_.size();
      minX = ((XAxisValue) data.xAxis_.get(0)).timestamp_;
      maxX = ((XAxisValue) data.xAxis_.get(i - 1)).timestamp_;
    }
    return Range.closed(minX, maxX);
  }

  /** Creates chart value renderers for each layer, based on chart data. */
  public final ImmutableList createRenderers(ChartData chartData) {
    final ImmutableList.Builder allRenderers;
    final ChartLayerRendererFactory rendererFactory;
    final Timer timer;
    ChartLayerRenderer chartLayerRenderer;

    allRenderers = new ImmutableList.Builder();
    rendererFactory = this.chartLayerRendererFactory;
    timer = this.timer;
    for (ChartLayer chartLayer : (Internal.ProtobufList<ChartLayer>) chartData.layers_) {
      int type = ChartType.forNumber$ar$edu$cd5fd83b_0(chartLayer.type_);
      // A converted type of 0 is treated as 1. After subtracting one, the switch cases are
      // zero-based.
      type = type == 0 ? 1 : type;
      switch (type - 1) {

        case 1:
          chartLayerRenderer =
              new LineChartLayerRenderer(
                  chartLayer,
                  rendererFactory.chartStyleConfig,
                      rendererFactory.softGapAlpha,
                      rendererFactory.softGapDashLen,
                  timer
              );
          break;
        case 2:
          chartLayerRenderer =
              new AreaChartLayerRenderer(rendererFactory.chartStyleConfig, chartLayer);
          break;
        case 3:
          chartLayerRenderer =
              new BarChartLayerRenderer(
                  chartLayer,
                  rendererFactory.chartStyleConfig,
                      rendererFactory.barPadding,
                      rendererFactory.minImageSize,
                      rendererFactory.barCornerRadius,
                      rendererFactory.barMinCornerRadius,
                  timer
              );
          break;
        case 5:
          chartLayerRenderer =
              new BubbleChartLayerRenderer(
                  chartLayer,
                  rendererFactory.chartStyleConfig,
                      rendererFactory.minBubbleSize,
                      rendererFactory.maxBubbleSize,
                      rendererFactory.minBubbleAlpha,
                      rendererFactory.maxBubbleAlpha,
                      rendererFactory.fixedBubbleSize,
                  timer
              );
          break;
        case 6:
          chartLayerRenderer =
              new ThresholdLayerRenderer(
                  chartLayer
              );
          break;
        // Unlisted types still get the shared no-op renderer, so the list keeps one entry per
        // layer in layer order. matchLayers and getMatchingRendererIndex rely on renderer index
        // equal to layer index.
        default:
          chartLayerRenderer = ChartLayerRenderer.NO_OP_RENDERER;
      }
      // The listener is copied at creation time. Assigning onInvalidateListener later does not
      // reach renderers already built.
      chartLayerRenderer.setOnInvalidateListener(this.onInvalidateListener);
      allRenderers.add$ar$ds$4f674a09_0(chartLayerRenderer);
    }
    return allRenderers.build();
  }

  /**
   * Looks through new chart layers for any layers of the same type as ones in current chart.
   * If there is a match, sets up the transition from the old renderer and hides any old items
   * that aren't present in the new chart. Returns whether anything was hidden.
   */
  public final boolean handleManyToManyContract(
      ChartData newChartData,
      ImmutableList newRenderers,
      ValueMatcher.Matcher valueMatcher) {
    boolean shouldShow = false;
    // indexInA is a current layer index and indexInB a new layer index. Both double as renderer
    // indices, which assumes currentRenderers was built from currentChartData.
    List<ValueMatcher$Match> layerMatches = matchLayers(newChartData, this.currentChartData);

    for (int i = 0; i < newRenderers.size(); i++) {
      ChartLayerRenderer newRenderer = (ChartLayerRenderer) newRenderers.get(i);
      ChartLayerRenderer oldRenderer = getMatchingRendererIndex((List<ChartLayerRenderer>) currentRenderers, layerMatches, i);
      if (oldRenderer == null) {
        continue;
      }

      List<ValueMatcher$Match> valueMatches;
      // A line layer has a single value renderer, so line-to-line pairs just index 0 with 0 and
      // skips the matcher.
      if (newRenderer instanceof LineChartLayerRenderer
              && oldRenderer instanceof LineChartLayerRenderer) {

        valueMatches = new ArrayList<>(); // there's only a single valueRenderer for a line
        valueMatches.add(new AutoValue_ValueMatcher_Match(0, 0));
      } else {
        // Old values are side A and new values side B, matching the orientation
        // hideNonMatchedValuesInPreviousRenderer reads.
        valueMatches =
                ValueMatcher.matchOneToMany(
                        oldRenderer.getValuesForMatching(), newRenderer.getValuesForMatching(), valueMatcher);
      }

      newRenderer.setTransitionInfo(
              new TransitionInfo(
                      oldRenderer.getChartValueRenderers(),
                      valueMatches));
      // The hide call comes before the OR, so it runs for every matched layer even after
      // shouldShow is already true.
      shouldShow = hideNonMatchedValuesInPreviousRenderer(oldRenderer, valueMatches) || shouldShow;
    }
    return shouldShow;
  }

  /**
   * When transitioning, a chart layer's new value might not match any of the old one.
   * We need to hide old value renderers that do not match any of the new ones.
   */
  public static boolean hideNonMatchedValuesInPreviousRenderer(
          ChartLayerRenderer oldLayerRenderer,
          List<ValueMatcher$Match> valueMatches) {
    boolean hidOld = false;
    List<Integer> newMatchIndices = new ArrayList<>();
    // Collects the old value indices (side A) that some new value matched.
    for (ValueMatcher$Match match : valueMatches) {
      newMatchIndices.add(match.indexInA());
    }

    ImmutableList<ChartValueRenderer> oldChartValueRenderers =
            oldLayerRenderer.getChartValueRenderers();
    ImmutableList.Builder<ChartValueRenderer> chartValueRenderersToHide =
            new ImmutableList.Builder<>();
    for (int j = 0; j < oldChartValueRenderers.size(); j++) {
      // j is boxed to Integer, so this is an equality search in the list, linear in the number of
      // matches.
      if (!newMatchIndices.contains(j)) {
        chartValueRenderersToHide.add$ar$ds$4f674a09_0(oldChartValueRenderers.get(j));
      }
    }

    ImmutableList<ChartValueRenderer> hide = chartValueRenderersToHide.build();
    if (!hide.isEmpty()) {
      hidOld = true;
      // The completion listener does nothing, so no step waits for the hide to finish.
      oldLayerRenderer.hide(
              hide,
              new HideHelper$OnHiddenListener() {
                @Override
                public void onHidden() {
                  // No-OP
                }
              });
    }
    return hidOld;
  }

  /**
   * Makes the pending chart data and renderers the current ones and notifies the page listener.
   */
  public final void setPendingToCurrentAndShow() {
    currentChartData =
        this.pendingChartData != null ? this.pendingChartData : ChartData.DEFAULT_INSTANCE;
    // Clearing pending means a second call without setPending makes the current data the default
    // instance and the renderers empty.
    pendingChartData = null;
    this.currentRenderers =
        (this.pendingRenderers != null) ? this.pendingRenderers : RegularImmutableList.EMPTY;
    this.pendingRenderers = RegularImmutableList.EMPTY;
    if (onShowNewRenderersListener$ar$class_merging != null) {
      // The page listener is reached through the lambda's captured f$0, and only when a listener
      // was assigned.
      this.onShowNewRenderersListener$ar$class_merging.f$0.pageListener.onNewRenderersShown$ar$ds();
    }
  }

  /**
   * Greedy pairing: each new layer, in order, takes the first current layer of the same normalized
   * type not already used. For new [line, bar] and current [bar, line, line] this yields (A=1,B=0)
   * and (A=0,B=1). New layers without a free same-type current layer get no entry.
   */
  public static List<ValueMatcher$Match> matchLayers(ChartData newChartData, ChartData currentChartData) {
    List<ValueMatcher$Match> matches = new ArrayList<>();
    // Tracks current layer indices already paired, so two new layers of one type never share an
    // old layer.
    ArrayList usedOldIndexes = new ArrayList();

    for (int i = 0; i < newChartData.layers_.size(); i++) {
      int newType =
          ChartType.forNumber$ar$edu$cd5fd83b_0(((ChartLayer) newChartData.layers_.get(i)).type_);
      newType = newType == 0 ? 1 : newType;
      for (int j = 0; j < currentChartData.layers_.size(); j++) {
        int oldType =
            ChartType.forNumber$ar$edu$cd5fd83b_0(((ChartLayer) currentChartData.layers_.get(j)).type_);
        oldType = oldType == 0 ? 1 : oldType;
        if ((oldType - 1) == (newType - 1) && !usedOldIndexes.contains(j)) {
          usedOldIndexes.add(j);
          matches.add(new AutoValue_ValueMatcher_Match(j, i));
          break;
        }
      }
    }
    return matches;
  }

  /**
   * Upper endpoint minus lower, so [100, 400] gives 300. Both endpoints must be Long, as
   * getXAxisRange produces.
   */
  public static long width(Range range) {
    return ((Long) range.upperEndpoint()) - ((Long) range.lowerEndpoint());
  }

  /**
   * Flushing the timer first settles any pending timed work. No transition info is set here, so
   * the new renderers appear without matching against the old ones.
   */
  public final void switchTo(ChartData chartData) {
    timer.flush();
    setPending(chartData, createRenderers(chartData));
    setPendingToCurrentAndShow();
  }
}
