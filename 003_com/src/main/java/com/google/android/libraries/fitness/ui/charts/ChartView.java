/*
 * Shows one or more chart pages in an Android view, scrolls sideways between a page and its side
 * page, and reports touched points to a selection listener. Touches go first to the
 * ChartGestureDetector, whose callbacks in gestureListener move currentScrollPosition or start a
 * selection; when the finger lifts, onTouchEvent settles the scroll at zero or at scrollDirection
 * times the series width. Updates to currentScrollPosition and height come back through listeners
 * as redraws and requestLayout calls, so the view is measured again while its height animates.
 * onMeasure sizes the view with measurePage and lays out each page whose key changed, and onDraw
 * paints the current page alone or, during a scroll, the current and side page offset by the
 * scroll position.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.draw.AnimatedPoint;
import com.google.android.libraries.fitness.ui.charts.draw.AnimatedValueFactory;
import com.google.android.libraries.fitness.ui.charts.draw.AutoValue_DrawCommand_Tag;
import com.google.android.libraries.fitness.ui.charts.draw.CachedAnimationDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommandPredicate$$ExternalSyntheticLambda0;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommandPredicates$$ExternalSyntheticLambda0;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TransformableDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.util.ChartGestureDetector;
import com.google.android.libraries.fitness.ui.charts.util.ChartGestureDetector$$ExternalSyntheticLambda2;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;
import com.google.common.base.Verify;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartView extends View {

  /**
   * Width picked by the last real measure pass; onMeasure and createPage use it to size the view
   * and new pages.
   */
  private int width;

  /**
   * Measure specs from the previous onMeasure call; a change in either one forces every page to be
   * laid out again.
   */
  private int widthMeasureSpec;

  private int heightMeasureSpec;

  // true when dimensions or contents have changed
  public boolean needsMeasure;

  public boolean enableAnimations = true;

  private boolean interactionsEnabled = true;

  // registered by owner to receive selection events
  public ChartSelectionListener selectionListener;

  /**
   * A selection listener told the index of the selected layer: the layer whose value nearest the
   * selected x lies nearest the selected y on the canvas, or -1 when nothing is selected (no
   * layer has a value, or the selection ends).
   */
  public interface SelectionListener extends ChartSelectionListener {
    void onValueSelected(int layerIndex);

    @Override
    default void onChartSelected(View view, ChartData data, ChartToCanvas chartToCanvas, float x, float y) {
      int selectedLayer = -1;
      float selectedDistance = Float.MAX_VALUE;
      // Maps the touch back to chart x so it can be compared with each value's timestamp.
      double chartX = chartToCanvas.toChartX(x, y);
      for (int i = 0; i < data.layers_.size(); i++) {
        com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value nearest = null;
        for (com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value value :
            ((com.google.android.libraries.fitness.ui.charts.proto.ChartLayer) data.layers_.get(i))
                .getTimeSeries().getValuesList()) {
          // The comparison is strict, so when two values are equally close in time the first one
          // in the list is kept. For example, with chartX 10 and timestamps 8 then 12, both are 2
          // away and 8 stays nearest.
          if (nearest == null
              || Math.abs(value.getTimestamp() - chartX) < Math.abs(nearest.getTimestamp() - chartX)) {
            nearest = value;
          }
        }
        if (nearest != null) {
          // Only the vertical canvas distance at the nearest value's top is compared. A layer with
          // no values is skipped, and on a tie the lower layer index wins.
          float distance =
              Math.abs(chartToCanvas.toCanvasY(nearest.getTimestamp(), nearest.getTopValue()) - y);
          if (distance < selectedDistance) {
            selectedDistance = distance;
            selectedLayer = i;
          }
        }
      }
      onValueSelected(selectedLayer);
    }

    @Override
    default void onChartDeselected$ar$ds() {
      onValueSelected(-1);
    }
  }

  private final CartesianAxisRenderer cartesianAxisRenderer;

  private final BubbleAxisRenderer bubbleAxisRenderer;

  private final ChartLayerRendererFactory chartLayerRendererFactory;

  private final ChartToCanvasFactory chartToCanvasFactory;

  private final ChartStyleConfig chartStyleConfig;

  /**
   * Pages in scroll order. currentPage indexes into this list, and the side page during a scroll
   * is the one at currentPage + scrollDirection.
   */
  public List pages;

  /**
   * Horizontal offset of the current page in pixels. It is kept within plus or minus one series
   * width, and onDraw translates the canvas by its negative.
   */
  public final AnimatedValue currentScrollPosition;

  public int currentPage;

  /**
   * Set on every accepted down and cleared when a release settles the scroll; onScroll moves the
   * chart only while it is set.
   */
  public boolean wantScrolling;

  public boolean isSelectionActivated;

  // last touch position for highlight
  public float lastTouchedX;

  public float lastTouchedY;

  public boolean isScrolling;

  public int scrollDirection;

  /**
   * Animated view height. Each update calls requestLayout, and onMeasure reports its current value
   * as the measured height.
   */
  public final AnimatedValue height;

  private final ChartGestureDetector chartGestureDetector;

  private final GestureDetector.SimpleOnGestureListener gestureListener =
      new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
          if (null == e) {
            // Returning true for null or non-down events still claims the gesture, so the detector
            // keeps sending the events that follow.
            return true;
          } else if (e.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
          }
          if (!interactionsEnabled) {
            return true;
          }
          lastTouchedX = e.getX();
          lastTouchedY = e.getY();

          // When the chart is at rest, a down records the touch point and enables dragging, so
          // onScroll can move the chart.
          if (scrolledAlmost(0.0f)) {
            wantScrolling = true;
            return true;
          }

          isSelectionActivated = false;
          wantScrolling = true;
          // A down while the chart is still off its rest position drops any selection and pushes
          // the position back by 5% of the series width against scrollDirection. For example, a
          // width of 400 and a direction of 1 subtract 20 px.
          currentScrollPosition.snapTo(
              currentScrollPosition.get()
                  - (scrollDirection * page().seriesArea.width() * 0.05f));
          invalidate();
          return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
          if (!interactionsEnabled) {
            return;
          }
          // Long presses and taps both land here, so either one turns selection on. Later down and
          // move events then keep updating the listener in onTouchEvent until up or cancel.
          isSelectionActivated = true;
          selectionListener.onChartSelected(
              ChartView.this,
              page().chartTransitioner.currentChartData,
              page().chartToCanvas,
              e.getX(),
              e.getY());
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          onShowPress(e);
          return true;
        }

        @Override
        public boolean onScroll(
            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          if (!interactionsEnabled) {
            return false;
          }
          if (!wantScrolling) {
            return false;
          }
          // GestureDetector reports distance as the previous position minus the current one, so
          // adding it makes the drawn content follow the finger.
          currentScrollPosition.set(ensureValidScrollPosition(currentScrollPosition.get() + distanceX));
          return true;
        }
      };

  // Redraws the view when a page's drawing changes, and measures it again when a page shows new
  // renderers.
  private final ChartPage$PageListener pageListener = new ChartViewPageListener(this);

  // Moves between pages as the scroll position settles, and redraws on each scroll step.
  private final AnimatedValue$OnValueUpdatedListener scrollPositionListener =
      new ChartViewScrollUpdateListener(this);

  public ChartView(Context context) {
    this(context, null);
  }

  public ChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // All helpers built below share one ResourceGetter over these attributes. The finally block
    // recycles the TypedArray even when one of the constructors throws.
    TypedArray styleAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartView, defStyleAttr, 0);
    try {
      ResourceGetter resourceGetter = new ResourceGetter(context, styleAttributes);
      chartStyleConfig = new ChartStyleConfig(resourceGetter, context);
      chartToCanvasFactory = new ChartToCanvasFactory(resourceGetter);
      cartesianAxisRenderer = new CartesianAxisRenderer(resourceGetter, chartStyleConfig);
      bubbleAxisRenderer= new BubbleAxisRenderer(resourceGetter, chartStyleConfig);
      chartLayerRendererFactory = new ChartLayerRendererFactory(resourceGetter, chartStyleConfig);
    } finally {
      styleAttributes.recycle();
    }

    height = new AnimatedValue();
    // The scroll value uses the NO_BOUNCE spring, so settling at zero or a full page does not
    // overshoot.
    currentScrollPosition = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
    // A no-op default lets the gesture callbacks call the listener without a null check.
    selectionListener = ChartSelectionListener.NO_OP;
    chartGestureDetector =
        new ChartGestureDetector(
            getContext(), gestureListener);

    // the chart starts with a single page.
    pages = ImmutableList.of(createPage());
    currentPage = 0;

    AnimatedValue$OnValueUpdatedListener heightListener =
        () -> requestLayout();
    height.addUpdateListener(heightListener);
    currentScrollPosition.addUpdateListener(scrollPositionListener);
  }

  private ChartPage getSidePageForScrolling() {
    if (isScrolling) {
      // Assumes currentPage + scrollDirection is a valid index whenever isScrolling is set;
      // otherwise the list lookup throws.
      return (ChartPage) pages.get(currentPage + scrollDirection);
    } else {
      return null;
    }
  }

  public final ChartPage createPage() {
    ChartPage result =
        new ChartPage(
            getContext(),
            chartStyleConfig,
            chartToCanvasFactory,
            cartesianAxisRenderer,
            bubbleAxisRenderer,
            chartLayerRendererFactory);
    // Every page reports to the same listener, so a change on any page reaches this view.
    result.pageListener = pageListener;
    // Uses the end value of the height animation, so a page created mid-animation is sized for the
    // height the view is heading to.
    result.setPageDimensions(width, (int) height.getEndValue());
    return result;
  }

  // Keeps the scroll position within the pages that exist and within one page width.
  public final float ensureValidScrollPosition(float scrollPosition) {
    // On the first page only positive offsets (showing the next page) are allowed, and on the last
    // page only negative ones. A single page passes both checks, so its position is always 0.
    if (currentPage == 0) {
      scrollPosition = Math.max(0, scrollPosition);
    }
    if (currentPage == (pages.size() - 1)) {
      scrollPosition = Math.min(0, scrollPosition);
    }
    // Final clamp to one series width. For example, a width of 400 on a middle page turns 500 into
    // 400 and -650 into -400.
    return Math.max(-page().seriesArea.width(), Math.min(page().seriesArea.width(), scrollPosition));
  }

  /**
   * Computes the bounding rectangle for a page: the space its series and axes need, plus padding,
   * resolved against the given measure specs.
   */
  final Rect measurePage(ChartPage page, int widthMeasureSpec, int heightMeasureSpec) {
    // We delegate to the renderer to perform the actual measuring.
    ChartTransitioner chartTransitioner = page.chartTransitioner;
    // The axis renderer chosen for the current data adds the space taken by the axes.
    AxisRenderer axisRenderer = page.getAxisRenderer(chartTransitioner);
    ChartData data = chartTransitioner.currentChartData;
    List xAxis = data.xAxis_;
    List yAxis = data.yAxis_;

    // First we compute the dimensions of the "series" area.
    float seriesWidth = 0;
    float seriesHeight = 0;
    for (ChartLayerRenderer layerRenderer : (List<ChartLayerRenderer>) chartTransitioner.currentRenderers) {
      // The series area must fit the widest and tallest layer, so the maximum over all current
      // renderers is taken, and it stays 0 when there are none.
      seriesWidth = Math.max(seriesWidth, layerRenderer.getRequiredWidth$ar$ds());
      seriesHeight = Math.max(seriesHeight, layerRenderer.getRequiredHeight$ar$ds(xAxis));
    }

    // Then the dimensions of the X and Y axis.
    seriesWidth += axisRenderer.getRequiredWidthForYAxis(yAxis);
    seriesHeight += axisRenderer.getRequiredHeightForXAxis(xAxis);

    // Now we can compute the total dimensions.
    Rect rect = new Rect(0, 0, (int) Math.ceil(seriesWidth), (int) Math.ceil(seriesHeight));

    final int paddingHoriz = getPaddingLeft() + getPaddingRight();
    final int paddingVert = getPaddingTop() + getPaddingBottom();

    // Padding is added and the suggested minimum applied before resolving against the spec. For
    // example, 141 + 16 padding = 157 under an AT_MOST 120 spec becomes 120, and under an EXACTLY
    // 300 spec becomes 300.
    final int measuredWidth =
        View.resolveSize(
            Math.max(paddingHoriz + rect.width(), getSuggestedMinimumWidth()),
            widthMeasureSpec);
    final int measuredHeight =
        View.resolveSize(
            Math.max(paddingVert + rect.height(), getSuggestedMinimumHeight()),
            heightMeasureSpec);

    // The sizes are already within their specs, so this second resolve only repeats them and adds
    // no too-small state.
    final int widthSpecified = View.resolveSizeAndState(measuredWidth, widthMeasureSpec, 0);
    final int heightSpecified = View.resolveSizeAndState(measuredHeight, heightMeasureSpec, 0);

    return new Rect(0, 0, widthSpecified, heightSpecified);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Clamped again here because the stored position can be out of range for the current page, for
    // example just after a page change.
    float scrollPosition = ensureValidScrollPosition(currentScrollPosition.get());

    ChartPage sidePageForScrolling = getSidePageForScrolling();
    // With no scroll in progress, or a zero offset, only the current page is drawn, and its x
    // axis, y axis and series are drawn without any transform.
    if (pages.size() == 1 || sidePageForScrolling == null || scrollPosition == 0.0f) {
      ChartPage page = page();
      page.renderXAxis(canvas);
      page.renderYAxis(canvas);
      page.renderSeries(canvas);
      return;
    }

    // The y axis stays in place when both pages share it.
    if (page().getData().yAxis_.equals(sidePageForScrolling.getData().yAxis_)) {
      page().renderYAxis(canvas);
    }

    canvas.save();
    // Only the series area scrolls; clip out everything to its left and right.
    DrawCommands.clipOutRect(
            page().seriesArea.right, 0, getWidth(), getHeight())
        .apply(canvas);
    DrawCommands.clipOutRect(0, 0, page().seriesArea.left, getHeight()).apply(canvas);

    // Worked example with a series width of 400 and a scroll position of 100: the current page is
    // drawn 100 px to the left. The next translate adds 400, so the side page starts 300 px to the
    // right and the two fill the clipped series area side by side.
    canvas.translate(-scrollPosition, 0);
    page().renderXAxis(canvas);
    page().renderSeries(canvas);
    canvas.translate(Math.signum(scrollPosition) * page().seriesArea.width(), 0);
    Verify.verifyNotNull$ar$ds(sidePageForScrolling);
    sidePageForScrolling.renderXAxis(canvas);
    Verify.verifyNotNull$ar$ds(sidePageForScrolling);
    sidePageForScrolling.renderSeries(canvas);
    canvas.restore();
  }

  /**
   * Sets the layout dimensions for the ChartView.
   *
   * <p>The view is sized to the union of the current page and, while scrolling, the side page.
   * Every page whose dimensions or measure specs changed then gets its chart area, series area,
   * axes and renderers laid out again; the current page animates its y axis labels to the new
   * scale.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    boolean newMeasureSpecs =
        (this.widthMeasureSpec != widthMeasureSpec) || (this.heightMeasureSpec != heightMeasureSpec);
    // Also runs on every pass while scrolling, so the side page's size is included in the union
    // below.
    if (needsMeasure || newMeasureSpecs || getWidth() == 0 || getHeight() == 0 || isScrolling) {
      ChartPage page = page();
      Rect desiredSize = measurePage(page, widthMeasureSpec, heightMeasureSpec);
      ChartPage sidePage = getSidePageForScrolling();
      if (sidePage != null) {
        // The view must hold both pages while they slide, so its size is the union of the two
        // rectangles, both anchored at 0,0.
        desiredSize.union(measurePage(sidePage, widthMeasureSpec, heightMeasureSpec));
      }

      width = desiredSize.width();
      // Once the height is nonzero and animations are enabled, a new height goes through snapTo
      // instead of set; either way the height listener requests another layout pass.
      if (height.get() != 0.00f && enableAnimations) {
        height.snapTo(desiredSize.height());
      } else {
        height.set(desiredSize.height());
      }

      // Every page may be scrolled to, so every page is resized too.
      for (ChartPage chartPage : (List<ChartPage>) pages) {
        Rect desiredPageSize = measurePage(chartPage, widthMeasureSpec, heightMeasureSpec);
        // setPageDimensions comes first so its size update happens even when needsMeasure or new
        // specs already decide the result.
        if (chartPage.setPageDimensions(desiredPageSize.width(), desiredPageSize.height())
            || needsMeasure
            || newMeasureSpecs) {
          final int left = getPaddingLeft();
          final int top = getPaddingTop();
          // These locals hide the width field and the height animation for the rest of this block;
          // they hold this page's own pixel size.
          int width = chartPage.width;
          int height = chartPage.height;
          int right = width - getPaddingRight();
          int bottom = height - getPaddingBottom();

          // Only the current page animates, and only when animations are enabled; every other page
          // is laid out straight at its new size.
          boolean isCurrentPage = enableAnimations && (pages.get(currentPage) == chartPage);
          ChartTransitioner chartTransitioner = chartPage.chartTransitioner;
          Object[] newKey =
              new Object[] {
                  chartPage.width,
                  chartPage.height,
                  chartPage.isLoadingState,
                  chartTransitioner.currentChartData,
                  chartPage.loadingStatePrototype
              };
          // Only lay the page out again when something it depends on changed.
          if (!Arrays.deepEquals(newKey, chartPage.previousPageKey)) {
            chartPage.previousPageKey = newKey;
            // Chart area is the page minus padding. The series area then gives up the y axis width
            // on the right, the x axis height at the bottom and an optional top buffer. For
            // example, a 400x200 page with 16 px padding and a 40 px y axis gets a series right
            // edge of 344.
            chartPage.chartArea.set(left, top, right, bottom);
            ChartData chartData = chartTransitioner.currentChartData;
            AxisRenderer axisRenderer = chartPage.getAxisRenderer(chartTransitioner);
            axisRenderer.setXAxisMarkersVisible(!chartData.suppressXaxisMarkers_);
            RectF seriesArea = chartPage.seriesArea;
            seriesArea.set(chartPage.chartArea);
            seriesArea.right -= axisRenderer.getRequiredWidthForYAxis(chartData.yAxis_);
            seriesArea.bottom -= axisRenderer.getRequiredHeightForXAxis(chartData.xAxis_);
            if (chartPage.chartStyleConfig.enableExtraLineChartPadding) {
              seriesArea.top +=
                  axisRenderer.getRequiredTopBuffer$ar$ds();
            }
            // Kept so the y-axis labels can be moved from the old scale to the new one below.
            ChartToCanvas oldChartToCanvas = chartPage.chartToCanvas;
            chartPage.chartToCanvas =
                chartPage.chartToCanvasFactory.createChartToCanvas(
                    seriesArea, chartData);

            // tell each renderer the size of the area to render to
            if (!isCurrentPage || chartTransitioner.pendingChartData == null) {
              for (ChartLayerRenderer layerRenderer : (List<ChartLayerRenderer>) chartTransitioner.currentRenderers) {
                layerRenderer.show(
                    seriesArea,
                    chartPage.chartToCanvas,
                    isCurrentPage);
              }
            }
            chartPage.xAxisDrawCommand =
                axisRenderer.drawXAxis(chartData.xAxis_, chartPage.chartToCanvas, seriesArea);
            DrawCommand newYAxisCommand =
                axisRenderer.drawYAxis(chartData.yAxis_, chartPage.chartToCanvas, seriesArea);

            // A loading page gets its own transitioner and a one-second (1000 ms) cached animation
            // command as its series drawing. The listener is added only when the command's list
            // does not already hold one.
            if (chartPage.isLoadingState) {
              ChartTransitioner childTransition =
                  new ChartTransitioner(
                      chartPage.context, chartPage.timer, chartPage.chartLayerRendererFactory);
              LoadingStateFrameFunction childCommand =
                  new LoadingStateFrameFunction(chartPage, childTransition);
              CachedAnimationDrawCommand seriesDataDrawCommand =
                  new CachedAnimationDrawCommand(
                      childCommand, TimeUnit.SECONDS.toMillis(1));

              ChartPage$$ExternalSyntheticLambda1 loadingStateListener =
                  new ChartPage$$ExternalSyntheticLambda1(chartPage);
              if (!seriesDataDrawCommand.listeners.contains(loadingStateListener)) {
                seriesDataDrawCommand.listeners.add(loadingStateListener);
              }
              chartPage.seriesDataDrawCommand = seriesDataDrawCommand;
            }

            // transition the y axis labels from the old scale to the new one
            if (isCurrentPage && !chartPage.isLoadingState) {
              DrawCommand oldYAxisCommand = chartPage.yAxisDrawCommand;
              ChartToCanvas oldChartToCanvas2 = oldChartToCanvas;
              DrawCommand newYAxisCommand2 = newYAxisCommand;
              ChartToCanvas newChartToCanvas = chartPage.chartToCanvas;
              // Labels are picked out of the old and new y-axis commands with the same predicate.
              // The wrapped form of that predicate selects the other commands of the new axis,
              // which are added unchanged after the animated labels.
              List<DrawCommand> allYLabels = oldYAxisCommand.find(new DrawCommandPredicates$$ExternalSyntheticLambda0());
              List<DrawCommand> newYLabels = newYAxisCommand2.find(new DrawCommandPredicates$$ExternalSyntheticLambda0());
              DrawCommandPredicates$$ExternalSyntheticLambda0 listPredicate = new DrawCommandPredicates$$ExternalSyntheticLambda0();
              List<DrawCommand> listOfIrrelevantCommands = newYAxisCommand2.find(new DrawCommandPredicate$$ExternalSyntheticLambda0(listPredicate));
              ImmutableList.Builder builder = new ImmutableList.Builder();
              // When either side has no labels, there is no scale to move between: old labels only
              // animate toward their end alpha, and new ones start from alpha and are tagged, with
              // no position change.
              if (allYLabels.isEmpty() || newYLabels.isEmpty()) {
                Iterator iterator = allYLabels.iterator();
                while (iterator.hasNext()) {
                  DrawCommand command = (DrawCommand) iterator.next();
                  TransformableDrawCommand copy = ((TransformableDrawCommand) command).copy();
                  copy.animateToAlpha();
                  builder.add$ar$ds$4f674a09_0(copy);
                }
                for (DrawCommand command2 : newYLabels) {
                  TransformableDrawCommand newCopy = ((TransformableDrawCommand) command2).copy();
                  newCopy.animateFromAlpha();
                  DrawCommand withTag = newCopy.tag(new AutoValue_DrawCommand_Tag());
                  builder.add$ar$ds$4f674a09_0(withTag);
                }
              } else {
                // Labels are drawn between save and restore with the band below the series area,
                // from the left edge to seriesArea.right and down to the page height, clipped out,
                // so moving labels do not paint over the x axis.
                builder.add$ar$ds$4f674a09_0(DrawCommands.CANVAS_SAVE);
                builder.add$ar$ds$4f674a09_0(
                    DrawCommands.clipOutRect(
                        0,
                        seriesArea.bottom,
                        seriesArea.right,
                        chartPage.height));
                Iterator iterator = allYLabels.iterator();
                while (iterator.hasNext()) {
                  DrawCommand command3 = (DrawCommand) iterator.next();
                  TransformableDrawCommand transformableDrawCommand2 = ((TransformableDrawCommand) command3).copy();
                  transformableDrawCommand2.setAllPointsDefaultSpring(AnimatedValueFactory.NO_BOUNCE);
                  Iterator iterator2 = transformableDrawCommand2.points().iterator();
                  while (iterator2.hasNext()) {
                    AnimatedPoint point = (AnimatedPoint) iterator2.next();
                    float x = point.x.get();
                    float y = point.y.get();
                    // Each old label moves from its current y to the y that AnimationFactory$1
                    // gives for the new and old mappings in this argument order, while it animates
                    // toward its end alpha.
                    float y2 = AnimationFactory$1.y$ar$objectUnboxing(y, newChartToCanvas,
                            oldChartToCanvas2);
                    point.animateTo(x, y2);
                  }
                  transformableDrawCommand2.animateToAlpha();
                  builder.add$ar$ds$4f674a09_0(transformableDrawCommand2);
                }
                Iterator iterator3 = newYLabels.iterator();
                while (iterator3.hasNext()) {
                  DrawCommand command4 = (DrawCommand) iterator3.next();
                  TransformableDrawCommand transformableDrawCommand = ((TransformableDrawCommand) command4).copy();
                  transformableDrawCommand.setAllPointsDefaultSpring(AnimatedValueFactory.NO_BOUNCE);
                  Iterator it2 = transformableDrawCommand.points().iterator();
                  while (it2.hasNext()) {
                    AnimatedPoint point2 = (AnimatedPoint) it2.next();
                    float x = point2.x.get();
                    float y = point2.y.get();
                    // New labels start at the y mapped the other way (old, new) and animate back
                    // to their own y, so they appear to travel in from where the old scale put
                    // that value.
                    float y2 = AnimationFactory$1.y$ar$objectUnboxing(y,
                            oldChartToCanvas2, newChartToCanvas);
                    point2.set(x, y2);
                    point2.animateTo(x, y);
                  }
                  transformableDrawCommand.animateFromAlpha();
                  builder.add$ar$ds$4f674a09_0(transformableDrawCommand.tag(new AutoValue_DrawCommand_Tag()));
                }
                builder.add$ar$ds$4f674a09_0(DrawCommands.CANVAS_RESTORE);
              }
              DrawCommand listDrawCommand = new ListDrawCommand(
                      FluentIterable.concat(builder.build(), listOfIrrelevantCommands));
              ChartPage$$ExternalSyntheticLambda2 invalidate =
                  new ChartPage$$ExternalSyntheticLambda2(chartPage);
              // Every alpha and point coordinate of the combined command gets the page's
              // invalidate listener, so each animation step redraws the page.
              Iterator iterator5 = listDrawCommand.alphaValues().iterator();
              while (iterator5.hasNext()) {
                ((AnimatedValue) iterator5.next()).addUpdateListener(invalidate);
              }
              for (AnimatedPoint point : listDrawCommand.points()) {
                point.x.addUpdateListener(invalidate);
                point.y.addUpdateListener(invalidate);
              }
              chartPage.yAxisDrawCommand = listDrawCommand;
            } else {
              chartPage.yAxisDrawCommand =
                  newYAxisCommand;
            }
          }
        }
      }
    }
    // Saved only after the whole layout, so the next call compares against the specs just handled.
    needsMeasure = false;
    this.widthMeasureSpec = widthMeasureSpec;
    this.heightMeasureSpec = heightMeasureSpec;
    // Reports the current, possibly mid-animation, height, not the target height.
    setMeasuredDimension(width, (int) height.get());
  }

  /**
   * Determines Selection state when needed and settles the scroll position when a scroll ends.
   *
   * @see android.view.View#onTouchEvent(android.view.MotionEvent)
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (!interactionsEnabled) {
      return false;
    }

    // if the chart is scrolling, don't allow any further interactions - we
    // don't want to toggle selection state if the chart moved
    if (chartGestureDetector.scrollDetector.onTouchEvent(event)) {
      chartGestureDetector.clear();
      return true;
    }

    // tap and long press detection
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      chartGestureDetector.clear();
      // A copy of the down event is stored for the slop check. The long-press runnable is created
      // once and reused, and is scheduled 100 ms after each down.
      chartGestureDetector.downEvent = MotionEvent.obtain(event);
      chartGestureDetector.downTime = SystemClock.uptimeMillis();
      if (chartGestureDetector.longPressHandler == null) {
        chartGestureDetector.longPressHandler =
            new ChartGestureDetector$$ExternalSyntheticLambda2(chartGestureDetector);
      }
      Runnable longPressHandler = chartGestureDetector.longPressHandler;
      chartGestureDetector.longPressCancelable =
          chartGestureDetector.delayer.runDelayed(
              100L, longPressHandler);
    } else if (chartGestureDetector.downEvent != null) {
      MotionEvent downEvent = chartGestureDetector.downEvent;
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        // moving further than the touch slop cancels the tap
        float dx = event.getX() - downEvent.getX();
        float dy = event.getY() - downEvent.getY();
        float touchSlop = chartGestureDetector.touchSlop;
        // Squared distances avoid a square root. With a slop of 8, a move of (6, 6) gives 72 > 64
        // and cancels the tap.
        if (dx * dx + dy * dy > touchSlop * touchSlop) {
          chartGestureDetector.clear();
        }
      } else if (event.getAction() == MotionEvent.ACTION_UP
          && SystemClock.uptimeMillis() - chartGestureDetector.downTime <= 100L) {
        // a quick release counts as a tap
        chartGestureDetector.clear();
        // A release within 100 ms of the down is sent on as a single tap and ends handling here if
        // the listener consumes it.
        if (chartGestureDetector.gestureListener.onSingleTapUp(event)) {
          return true;
        }
      } else if (event.getAction() == MotionEvent.ACTION_UP
          || event.getAction() == MotionEvent.ACTION_CANCEL) {
        chartGestureDetector.clear();
      }
    }

    if (event.getAction() == MotionEvent.ACTION_CANCEL
        || event.getAction() == MotionEvent.ACTION_UP) {
      // Lifting the finger ends a selection first; the scroll is settled only when no selection
      // was active.
      if (isSelectionActivated) {
        isSelectionActivated = false;
        selectionListener.onChartDeselected$ar$ds();
      } else {
        if (isScrolling && wantScrolling) {
          wantScrolling = false;
          float endPosition = 0;

          // scrolling past 20% of the page moves on to the side page
          double fullThreshold = 0.2;

          // Worked example with a series width of 400: a position of 90 passes the 80 px threshold
          // and settles at scrollDirection times 400, while 60 falls back to 0.
          if (Math.abs(currentScrollPosition.get()) > page().seriesArea.width() * fullThreshold) {
            endPosition = scrollDirection * page().seriesArea.width();
          }
          // Within half a percent of the target the value is set directly; otherwise snapTo moves
          // it there.
          if (scrolledAlmost(endPosition)) {
            currentScrollPosition.set(endPosition);
          } else {
            currentScrollPosition.snapTo(endPosition);
          }

          invalidate();
        }
      }
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_DOWN
        || event.getAction() == MotionEvent.ACTION_MOVE) {
      // Down events fall through to here as well, so the last touch point is always the latest
      // down or move.
      lastTouchedX = event.getX();
      lastTouchedY = event.getY();

      // if the user is in selection state, let the selection listener know
      // they are exploring active selection around the point they touched.
      if (isSelectionActivated) {
        selectionListener.onChartSelected(
            ChartView.this,
            page().chartTransitioner.currentChartData,
            page().chartToCanvas,
            lastTouchedX,
            lastTouchedY);
      }

      return true;
    }
    return false;
  }

  public final ChartPage page() {
    // Valid only while currentPage is inside pages; the constructor's single page covers the
    // starting index 0.
    return (ChartPage) pages.get(currentPage);
  }

  // true when the scroll position is within 1/200 of a page width of the given position
  public final boolean scrolledAlmost(float endPosition) {
    // For example, a width of 400 gives a 2 px tolerance, and a series area of zero width never
    // counts as reached.
    return Math.abs(currentScrollPosition.get() - endPosition)
        < (page().seriesArea.width() / 200.0F);
  }

  public final void updateContentDescription(ChartPage page) {
    if (page.isLoadingState) {
      setContentDescription("");
    } else {
      getContext();
      page.getData();
      setContentDescription("");
    }
  }
}
