/*
 * Binds chart data from a Data object onto a child ChartView and chooses how the chart moves from
 * its old data to the new one. On each bind, updateBoundData reads the chart data under the key
 * set in layout attributes and rebuilds the chart's page list, reusing the page on screen. Each
 * page then either enters a loading state, switches data directly, or is handed to
 * startAnimatedTransition. That method classifies the change, matches old values to new ones per
 * layer, and schedules the pending data to become current on the transitioner's timer.
 * HideAllThenShow counts hidden renderers so that a replace shows the new data only after every
 * old layer is gone.
 */
package com.google.apps.dots.android.modules.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.fitness.ui.charts.AnimationFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.fitness.ui.charts.ChartLayerRenderer;
import com.google.android.libraries.fitness.ui.charts.ChartPage;
import com.google.android.libraries.fitness.ui.charts.ChartStyleConfig;
import com.google.android.libraries.fitness.ui.charts.ChartTransitioner;
import com.google.android.libraries.fitness.ui.charts.HideHelper$OnHiddenListener;
import com.google.android.libraries.fitness.ui.charts.ChartSelectionListener;
import com.google.android.libraries.fitness.ui.charts.ChartView;
import com.google.android.libraries.fitness.ui.charts.LineChartLayerRenderer;
import com.google.android.libraries.fitness.ui.charts.LoadingAnimationHelper;
import com.google.android.libraries.fitness.ui.charts.TransitionInfo;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipFrameLayout;
import com.google.android.libraries.fitness.ui.charts.util.AutoValue_ValueMatcher_Match;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.android.libraries.fitness.ui.charts.util.Timer$$ExternalSyntheticLambda3;
import com.google.android.libraries.fitness.ui.charts.util.ValueMatcher;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class BoundChartView extends TooltipFrameLayout implements Bound {
  /**
   * updateBoundData reads chart data through bindChartDataKey, not through this key, and reads
   * tooltip data through DK_TOOLTIP_DATA.
   */
  public static final Data.Key<ChartData> DK_CHART_DATA =
      new Data.Key<>(R.id.BoundChartView_data);
  public static final Data.Key<String> DK_CHART_TITLE =
      new Data.Key<>(R.id.BoundChartView_title);
  public static final Data.Key<TooltipData> DK_TOOLTIP_DATA =
      new Data.Key<>(R.id.BoundChartView_tooltipData);

  // Kinds of transition between the current and the new chart data.
  private static final int TRANSITION_SAME_RANGE = 1;
  private static final int TRANSITION_REPLACE = 2;
  private static final int TRANSITION_ZOOM_OUT = 3;
  private static final int TRANSITION_ZOOM_IN = 4;

  /**
   * Set in onFinishInflate from the child with id chart. updateBoundData uses it without a null
   * check, so inflation must finish before any bind.
   */
  private ChartView chartView;

  public BoundChartView(Context context) {
    this(context, null /* attrs */, 0 /* defStyleAttr */);
  }

  public BoundChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0 /* defStyleAttr */);
  }

  public BoundChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Reads the data key from index 0 of the BoundChartView styleable. The TypedArray is recycled
    // at once because no other attribute is needed.
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.BoundChartView);
    bindChartDataKey = BoundHelper.getDataKey(a, 0);
    a.recycle();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    chartView = findViewById(R.id.chart);
  }

  @Override
  public final void updateBoundData(Data data) {
    // Data without the chart key, or with a null value under it, leaves the chart and its
    // selection listener as they were.
    if (data == null || !data.containsKey(bindChartDataKey)) {
      return;
    }

    ChartData dataProto = data.get(bindChartDataKey);
    if (dataProto == null) {
      return;
    }

    // A one-element list, so the loop below builds exactly one page, although it is written to
    // handle several.
    List<ChartData> chartDataList = ImmutableList.of(dataProto);
    ChartPage previousPage;
    // The page on screen is reused as the first new page, so its transitioner can animate from the
    // data it already shows. With no pages yet, a fresh page is created instead.
    if (chartView.pages.isEmpty()) {
      previousPage = null;
    } else {
      previousPage = (ChartPage) chartView.pages.get(chartView.currentPage);
    }
    // Returns to the first page, which matches the scroll position being reset to 0 below.
    chartView.currentPage = 0;
    List<ChartPage> newPages = new ArrayList<>();
    // Every page uses the y axis of the first page.
    Internal$ProtobufList sharedYAxis = chartDataList.get(0).yAxis_;
    for (int i = 0; i < chartDataList.size(); i++) {
      // Replaces this page's y axis with the shared one. copyOnWrite gives the builder its own
      // instance before yAxis_ is cleared directly, and then the shared axes are added back.
      ChartData$Builder builder = (ChartData$Builder) chartDataList.get(i).toBuilder();
      builder.copyOnWrite();
      ((ChartData) builder.instance).yAxis_ = ChartData.emptyProtobufList();
      builder.addAllYAxis$ar$ds(sharedYAxis);
      ChartData pageData = (ChartData) builder.build();

      ChartPage page;
      if (i == 0 && previousPage != null) {
        page = previousPage;
      } else {
        page = chartView.createPage();
      }

      // While loading, the y axis as drawn now and the chart-to-canvas mapping are saved so they
      // can be restored when real data arrives. The transitioner shows the loading animation's
      // frame at time 0, built from this data.
      if (pageData.loading_) {
        page.isLoadingState = true;
        ChartTransitioner transitioner = page.chartTransitioner;
        Iterable yAxisCommands = Iterables.transform(
            page.getAxisRenderer(transitioner).drawYAxis(
                transitioner.currentChartData.yAxis_, page.chartToCanvas, page.seriesArea),
            new AnimationFactory$$ExternalSyntheticLambda0());
        page.yAxisBeforeLoadingState = new ListDrawCommand(yAxisCommands);
        page.chartToCanvasBeforeLoadingState = page.chartToCanvas;
        page.loadingStatePrototype = pageData;
        transitioner.switchTo(LoadingAnimationHelper.getCurrentFrame(pageData, 0.0F));
        page.pageListener.onPageInvalidated$ar$ds();
      } else if (!page.getData().equals(pageData) || page.isLoadingState) {
        boolean enableAnimations = chartView.enableAnimations;
        int dataStyleResId = pageData.dataStyleResId_;
        // A style id of 0 sets no new style, so the page keeps its current data and segment joint
        // styles.
        if (dataStyleResId != 0) {
          ChartStyleConfig chartStyleConfig = page.chartStyleConfig;
          Context styleContext = chartStyleConfig.context;
          chartStyleConfig.setDataStyleResIdInternal(styleContext, dataStyleResId);
          chartStyleConfig.setSegmentJointStyleResIdInternal(styleContext, dataStyleResId);
        }
        // Leaving the loading state restores the saved y axis and mapping and switches without
        // animation, whatever enableAnimations says.
        if (page.isLoadingState) {
          page.yAxisDrawCommand = page.yAxisBeforeLoadingState;
          page.chartToCanvas = page.chartToCanvasBeforeLoadingState;
          page.isLoadingState = false;
          page.chartTransitioner.switchTo(pageData);
        } else if (!enableAnimations) {
          page.chartTransitioner.switchTo(pageData);
        } else {
          startAnimatedTransition(page.chartTransitioner, pageData);
        }
      }
      newPages.add(page);
    }
    // The page list is replaced as a whole, so pages not carried into newPages are dropped.
    // needsMeasure is set before requestLayout so the next layout measures the new pages.
    chartView.needsMeasure = true;
    chartView.pages = newPages;
    chartView.requestLayout();
    chartView.updateContentDescription((ChartPage) chartView.pages.get(chartView.currentPage));
    chartView.currentScrollPosition.set(0.0F);
    chartView.invalidate();

    // Without tooltip data the selection listener from an earlier bind is cleared.
    if (!data.containsKey(DK_TOOLTIP_DATA)) {
      chartView.selectionListener = ChartSelectionListener.NO_OP;
    } else {
      TooltipData tooltipData = data.get(DK_TOOLTIP_DATA, getContext());
      // Layer keys in layer order, so a selected layer index maps to its key by position.
      List<String> layerIdentifiers = (List<String>) Collection$_EL.stream(dataProto.layers_)
          .map(layer -> ((ChartLayer) layer).key_)
          .collect(Collectors.toList());
      // Every listed layer gets the same tooltip data. Because the keys come from layerIdentifiers
      // itself, any in-range index yields tooltipData and never null.
      Function<String, TooltipData> tooltipForLayer =
          layerId -> layerIdentifiers.contains(layerId) ? tooltipData : null;
      chartView.selectionListener = new ChartView.SelectionListener() {
        @Override
        public void onValueSelected(int layerIndex) {
          // An index outside the layer list, such as a negative one, hides the tooltip instead of
          // showing one.
          if (layerIndex < 0 || layerIndex >= layerIdentifiers.size()) {
            hideTooltip();
            return;
          }
          showTooltip(tooltipForLayer.apply(layerIdentifiers.get(layerIndex)));
        }
      };
    }
  }

  /** Animates the transitioner from its current chart data to the given one. */
  private static void startAnimatedTransition(ChartTransitioner transitioner, ChartData newData) {
    // Does nothing when the new data is already shown with nothing pending, or is already the
    // pending data. Switching twice to the same data therefore schedules only one transition.
    ChartData pendingChartData = transitioner.pendingChartData;
    if (pendingChartData == null && newData.equals(transitioner.currentChartData)) {
      return;
    }
    if (pendingChartData != null && newData.equals(pendingChartData)) {
      return;
    }

    Timer timer = transitioner.timer;
    // Flushes the timer, then promotes any earlier pending data to current right away, after
    // cancelling its delayed show. The comparison below then starts from the data that would have
    // been shown.
    timer.flush();
    if (transitioner.pendingChartData != null) {
      Timer$$ExternalSyntheticLambda3 canceler =
          transitioner.setPendingToCurrentAndShowCanceler$ar$class_merging;
      if (canceler != null) {
        canceler.cancel();
      }
      transitioner.setPendingToCurrentAndShow();
    }
    // The new renderers are recorded as pending before the ranges are compared. currentChartData
    // still holds the old data at this point.
    ImmutableList newRenderers = transitioner.createRenderers(newData);
    transitioner.setPending(newData, newRenderers);
    Range oldRange = ChartTransitioner.getXAxisRange(transitioner.currentChartData);
    Range newRange = ChartTransitioner.getXAxisRange(newData);
    ChartData currentChartData = transitioner.currentChartData;

    // No current data, or a change of data style, forces a replace. With the same style, an equal
    // x range and an equal layer count mean same range. Otherwise, connected ranges zoom out when
    // the new range is wider and zoom in when it is narrower. Disjoint ranges, or connected ranges
    // of equal width with different layer counts, stay a replace. Example: an old 30-day range and
    // an overlapping new 90-day range give a zoom out.
    int transitionType = TRANSITION_REPLACE;
    if (currentChartData != null && currentChartData.dataStyleResId_ == newData.dataStyleResId_) {
      if (newRange.equals(oldRange)
          && currentChartData.layers_.size() == newData.layers_.size()) {
        transitionType = TRANSITION_SAME_RANGE;
      } else if (oldRange.isConnected(newRange)) {
        if (ChartTransitioner.width(newRange) > ChartTransitioner.width(oldRange)) {
          transitionType = TRANSITION_ZOOM_OUT;
        } else if (ChartTransitioner.width(newRange) < ChartTransitioner.width(oldRange)) {
          transitionType = TRANSITION_ZOOM_IN;
        }
      }
    }

    ValueMatcher.Matcher matcher;
    // Same range and replace match values by exact time. Zooms match more coarsely: by day when
    // both ranges span at most 60 days, otherwise by month. Example: 7 days to 30 days uses
    // SAME_DAY, while 30 days to 365 days uses SAME_MONTH.
    if (transitionType == TRANSITION_SAME_RANGE || transitionType == TRANSITION_REPLACE) {
      matcher = ValueMatcher.SAME_TIME;
    } else {
      long sixtyDaysMillis = TimeUnit.DAYS.toMillis(60L);
      if (ChartTransitioner.width(oldRange) <= sixtyDaysMillis
          && ChartTransitioner.width(newRange) <= sixtyDaysMillis) {
        matcher = ValueMatcher.SAME_DAY;
      } else {
        matcher = ValueMatcher.SAME_MONTH;
      }
    }

    if (transitionType == TRANSITION_REPLACE) {
      // With no renderers to hide, the new data is shown at once. Otherwise the callback shows it
      // after the last old renderer is hidden. The return skips the delayed show scheduled at the
      // end.
      if (transitioner.currentRenderers.isEmpty()) {
        transitioner.setPendingToCurrentAndShow();
      } else {
        // Hide the current renderers first; the new data is shown once they are all hidden.
        ImmutableList currentRenderers = transitioner.currentRenderers;
        HideAllThenShow hideCallback = new HideAllThenShow(currentRenderers.size(), transitioner, newData);
        for (Object item : currentRenderers) {
          ChartLayerRenderer renderer = (ChartLayerRenderer) item;
          renderer.hide(renderer.getChartValueRenderers(), hideCallback);
        }
      }
      return;
    }

    long delayMillis;
    if (transitionType == TRANSITION_SAME_RANGE) {
      int size = newRenderers.size();
      ValueMatcher.Matcher sameTimeMatcher = ValueMatcher.SAME_TIME;
      // Throws IllegalArgumentException if the old and new renderer counts differ, because layers
      // are paired by index.
      if (size != transitioner.currentRenderers.size()) {
        throw new IllegalArgumentException("should not happen");
      }
      for (int i = 0; i < size; i++) {
        ChartLayerRenderer renderer = (ChartLayerRenderer) newRenderers.get(i);
        ChartLayerRenderer previousRenderer =
            (ChartLayerRenderer) transitioner.currentRenderers.get(i);
        // Each new layer is matched by exact time against the old layer at the same index, and it
        // animates from that layer's value renderers.
        List matches = ValueMatcher.matchInternal(previousRenderer.getValuesForMatching(),
            renderer.getValuesForMatching(), sameTimeMatcher, false);
        renderer.setTransitionInfo(
            new TransitionInfo(previousRenderer.getChartValueRenderers(), matches));
      }
      // No old values are hidden in this case, so the new data is shown without delay.
      delayMillis = 0L;
    } else {
      // Set when any unmatched old values are hidden. It then delays the show by 150 ms.
      boolean hidesPreviousValues = false;
      int size = newRenderers.size();
      ImmutableList currentRenderers = transitioner.currentRenderers;
      int currentSize = currentRenderers.size();
      if (transitionType == TRANSITION_ZOOM_OUT) {
        if (size != currentSize) {
          // Zoom out with different layer counts. A single new layer gathers values from every old
          // layer, and a single old layer feeds every new layer. Otherwise layers are paired
          // through matchLayers.
          if (size == 1) {
            // Merge all previous layers into the single new layer.
            ImmutableList.Builder previousValues = new ImmutableList.Builder();
            ImmutableList.Builder previousValueRenderers = new ImmutableList.Builder();
            for (Object item : transitioner.currentRenderers) {
              ChartLayerRenderer previousRenderer = (ChartLayerRenderer) item;
              previousValues.addAll$ar$ds$2104aa48_0(previousRenderer.getValuesForMatching());
              previousValueRenderers.addAll$ar$ds$2104aa48_0(
                  previousRenderer.getChartValueRenderers());
            }
            ImmutableList allPreviousValues = previousValues.build();
            ImmutableList allPreviousValueRenderers = previousValueRenderers.build();
            ChartLayerRenderer renderer = (ChartLayerRenderer) newRenderers.get(0);
            List matches = ValueMatcher.matchManyToOne(allPreviousValues,
                renderer.getValuesForMatching(), matcher);
            renderer.setTransitionInfo(new TransitionInfo(allPreviousValueRenderers, matches));
          } else if (currentSize == 1) {
            ChartLayerRenderer previousRenderer = (ChartLayerRenderer) currentRenderers.get(0);
            for (Object item : newRenderers) {
              ChartLayerRenderer renderer = (ChartLayerRenderer) item;
              List matches = ValueMatcher.matchManyToOne(previousRenderer.getValuesForMatching(),
                  renderer.getValuesForMatching(), matcher);
              renderer.setTransitionInfo(
                  new TransitionInfo(previousRenderer.getChartValueRenderers(), matches));
            }
          } else {
            List layerMatches =
                ChartTransitioner.matchLayers(newData, transitioner.currentChartData);
            for (int i = 0; i < size; i++) {
              ChartLayerRenderer renderer = (ChartLayerRenderer) newRenderers.get(i);
              ChartLayerRenderer matchingRenderer = ChartTransitioner.getMatchingRendererIndex(
                  transitioner.currentRenderers, layerMatches, i);
              // A new layer without a matching old layer gets no transition info.
              if (matchingRenderer != null) {
                List matches;
                // Two line layers are matched as a whole, with a single match of index 0 to 0
                // instead of a value-by-value match.
                if (renderer instanceof LineChartLayerRenderer
                    && matchingRenderer instanceof LineChartLayerRenderer) {
                  matches = new ArrayList<>();
                  matches.add(new AutoValue_ValueMatcher_Match(0, 0));
                } else {
                  matches = ValueMatcher.matchManyToOne(matchingRenderer.getValuesForMatching(),
                      renderer.getValuesForMatching(), matcher);
                }
                renderer.setTransitionInfo(
                    new TransitionInfo(matchingRenderer.getChartValueRenderers(), matches));
                // The hiding call sits on the left of the or, so it still runs for each layer
                // after the flag is already true.
                hidesPreviousValues = ChartTransitioner.hideNonMatchedValuesInPreviousRenderer(
                    matchingRenderer, matches) || hidesPreviousValues;
              }
            }
          }
        } else {
          // With equal layer counts, layers are paired by index and use the many-to-one match for
          // zoom out.
          for (int i = 0; i < size; i++) {
            ChartLayerRenderer renderer = (ChartLayerRenderer) newRenderers.get(i);
            ChartLayerRenderer previousRenderer =
                (ChartLayerRenderer) transitioner.currentRenderers.get(i);
            List matches = ValueMatcher.matchManyToOne(previousRenderer.getValuesForMatching(),
                renderer.getValuesForMatching(), matcher);
            renderer.setTransitionInfo(
                new TransitionInfo(previousRenderer.getChartValueRenderers(), matches));
            hidesPreviousValues = ChartTransitioner.hideNonMatchedValuesInPreviousRenderer(
                previousRenderer, matches) || hidesPreviousValues;
          }
        }
      } else {
        // Zoom in mirrors zoom out but uses one-to-many matching. A single new layer and the
        // many-to-many case both go to handleManyToManyContract, whose result reports whether old
        // values were hidden.
        if (size != currentSize) {
          if (size == 1) {
            hidesPreviousValues =
                transitioner.handleManyToManyContract(newData, newRenderers, matcher);
          } else if (currentSize == 1) {
            // This branch hides no old values, so it adds no delay.
            ChartLayerRenderer previousRenderer = (ChartLayerRenderer) currentRenderers.get(0);
            for (Object item : newRenderers) {
              ChartLayerRenderer renderer = (ChartLayerRenderer) item;
              List matches = ValueMatcher.matchOneToMany(previousRenderer.getValuesForMatching(),
                  renderer.getValuesForMatching(), matcher);
              renderer.setTransitionInfo(
                  new TransitionInfo(previousRenderer.getChartValueRenderers(), matches));
            }
          } else {
            hidesPreviousValues =
                transitioner.handleManyToManyContract(newData, newRenderers, matcher);
          }
        } else {
          for (int i = 0; i < size; i++) {
            ChartLayerRenderer renderer = (ChartLayerRenderer) newRenderers.get(i);
            ChartLayerRenderer previousRenderer =
                (ChartLayerRenderer) transitioner.currentRenderers.get(i);
            List matches = ValueMatcher.matchOneToMany(previousRenderer.getValuesForMatching(),
                renderer.getValuesForMatching(), matcher);
            renderer.setTransitionInfo(
                new TransitionInfo(previousRenderer.getChartValueRenderers(), matches));
            hidesPreviousValues = ChartTransitioner.hideNonMatchedValuesInPreviousRenderer(
                previousRenderer, matches) || hidesPreviousValues;
          }
        }
      }
      // Give hidden previous values time to disappear before showing the new data.
      delayMillis = hidesPreviousValues ? 150L : 0L;
    }
    // The canceler is stored so that a later transition can cancel this delayed show before
    // promoting the pending data itself.
    transitioner.setPendingToCurrentAndShowCanceler$ar$class_merging =
        timer.runDelayed$ar$class_merging(
            delayMillis, () -> transitioner.setPendingToCurrentAndShow());
  }

  /**
   * Read from layout attributes in the constructor. It selects which entry of the bound Data holds
   * the chart data.
   */
  private final Data.Key<ChartData> bindChartDataKey;

  /**
   * Told once per hidden renderer: when the last one is hidden, the pending data (if it is still
   * the data this transition was for) becomes the current data and is shown.
   */
  private static final class HideAllThenShow implements HideHelper$OnHiddenListener {
    /**
     * Starts at the number of old renderers and drops by one on each onHidden call.
     */
    private int remaining;
    private final ChartTransitioner transitioner;
    private final ChartData newData;

    HideAllThenShow(int renderers, ChartTransitioner transitioner, ChartData newData) {
      this.remaining = renderers;
      this.transitioner = transitioner;
      this.newData = newData;
    }

    @Override
    public void onHidden() {
      remaining--;
      // If a newer transition changed the pending data before all hides finished, the equality
      // check fails and this callback shows nothing.
      if (remaining == 0 && newData.equals(transitioner.pendingChartData)) {
        transitioner.setPendingToCurrentAndShow();
      }
    }
  }
}
