/*
 * Turns a tap or drag on a chart into tooltip events. onChartSelected converts the touch point to
 * chart coordinates and finds the nearest visible values in the layers whose keys were given at
 * construction. It drops the selection if the nearest value is more than a tenth of the chart
 * width away. For a hit it builds connector coordinates in canvas space, fills the formatter's
 * template with each matched value, and passes the data and a position to the show hook.
 * Deselection goes straight to the hide hook, and subclasses implement only these two hooks
 * because both listener callbacks are final.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.icu.text.NumberFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;

import com.google.android.libraries.fitness.ui.charts.ChartSelectionListener;
import com.google.android.libraries.fitness.ui.charts.ChartToCanvas;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipElement$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipSegment;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipSegment$Builder;
import com.google.apps.dots.android.modules.chart.BoundChartView$$ExternalSyntheticLambda0;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** An abstract implementation of {@link ChartSelectionListener} to forward tooltip events. */
public abstract class TooltipChartSelectionListener implements ChartSelectionListener {

  /**
   * Cast to the bound lambda type at selection time: its first captured field is iterated as layer
   * keys and its second is read as the tooltip template.
   */
  protected final TooltipChartSelectionListener$TooltipFormatter formatter;
  /**
   * Layer keys this listener reacts to; layers with any other key are ignored when searching for
   * the closest value.
   */
  protected final ImmutableSet<String> keys;

  /**
   * Creates a TooltipChartSelectionListener which listens for selection on the given chart series.
   */
  protected TooltipChartSelectionListener(
      TooltipChartSelectionListener$TooltipFormatter formatter,
      Iterable<String> keys) {
    this.formatter = formatter;
    // Copying into an immutable set collapses duplicate keys and detaches the set from later
    // changes to the caller's iterable.
    this.keys = ImmutableSet.copyOf(keys);
  }

  /**
   * Receives the filled tooltip data and the connector position after it has passed through
   * TooltipPositionCalculator.transformPosition with the view's screen location.
   */
  protected abstract void onShowTooltip$ar$ds(TooltipData data, TooltipPosition position);

  /**
   * Invoked on every deselection, whether or not a tooltip was shown before.
   */
  protected abstract void onHideTooltip$ar$ds();

  @Override
  public final void onChartSelected(
      View view, ChartData chartData, ChartToCanvas transform, float x, float y) {
    // Touch coordinates become chart coordinates; the y conversion uses only the touch y.
    double chartX = transform.toChartX(x, y);
    double chartY = transform.toChartY$ar$ds(y);

    // Collect the values closest to the selection, by horizontal distance first and vertical
    // distance second. Values at an equal distance are all kept.
    Map<String, TimeSeries$Value> closestValues = new HashMap<>();
    // Both distances start at infinity, so the first in-bounds value with finite distances becomes
    // the closest.
    double closestXDistance = Double.POSITIVE_INFINITY;
    double closestYDistance = Double.POSITIVE_INFINITY;
    for (ChartLayer layer : (Internal$ProtobufList<ChartLayer>) chartData.layers_) {
      // Skips layers not in keys and layers whose bitField0_ lacks bit 2; a null series still
      // falls back to the empty default below.
      if (!keys.contains(layer.key_) || (layer.bitField0_ & 2) == 0) {
        continue;
      }
      TimeSeries timeSeries = layer.timeSeries_;
      if (timeSeries == null) {
        timeSeries = TimeSeries.DEFAULT_INSTANCE;
      }
      for (TimeSeries$Value value : (Internal$ProtobufList<TimeSeries$Value>) timeSeries.values_) {
        // A value is out of bounds when its timestamp lies outside the visible x range, or when
        // its bottom-to-top span lies wholly above or below the visible y range.
        boolean outOfBounds =
            ImmutableList.of(
                    value.timestamp_ < transform.minChartX(),
                    value.timestamp_ > transform.maxChartX(),
                    value.bottomValue_ > transform.maxChartY(),
                    value.topValue_ < transform.minChartY())
                .stream()
                .anyMatch(outside -> outside);
        if (outOfBounds) {
          continue;
        }
        // Ranged values are measured from their midpoint.
        double valueY =
            (value.bitField0_ & 4) != 0
                ? (value.topValue_ + value.bottomValue_) / 2.0
                : value.topValue_;
        double xDistance = Math.abs(chartX - value.timestamp_);
        double yDistance = Math.abs(chartY - valueY);
        int xCompare = Double.compare(xDistance, closestXDistance);
        int yCompare = Double.compare(yDistance, closestYDistance);
        // Example with chartX 10: values at x 8 (dy 5) and x 12 (dy 3) tie on x, so the second
        // replaces the first. A third value at x 12 with dy 3 in another layer is added beside it.
        // A tie within the same layer overwrites that layer's entry, so at most one value is kept
        // per key.
        if (xCompare < 0 || (xCompare == 0 && yCompare < 0)) {
          closestValues.clear();
          closestValues.put(layer.key_, value);
          closestXDistance = xDistance;
          closestYDistance = yDistance;
        } else if (xCompare == 0 && yCompare == 0) {
          closestValues.put(layer.key_, value);
        }
      }
    }

    // Ignore the selection if the closest value is further than 10% of the chart width away.
    ImmutableMap<String, TimeSeries$Value> values;
    // Example: with a visible x range of 0 to 1000 the limit is 100, so a closest value 120 away
    // yields an empty map and no tooltip. With no in-bounds value the distance stays infinite and
    // this branch is taken too.
    if (Double.compare(
            (transform.maxChartX() - transform.minChartX()) * 0.1f, closestXDistance)
        < 0) {
      values = ImmutableMap.of();
    } else {
      if (closestValues.isEmpty()) {
        // Logs both distances at severe level if a selection passes the distance check but no
        // value was collected.
        TooltipPositionCalculator.logger.atSevere()
                    .withInjectedLogSite(
                        "com/google/android/libraries/fitness/ui/charts/tooltip/TooltipPositionCalculator",
                        "getClosestValues",
                        103,
                        "TooltipPositionCalculator.java")
            .log$ar$ds$acc867ab_0(closestXDistance, closestYDistance);
      }
      values = ImmutableMap.copyOf(closestValues);
    }

    // An empty map ends the call without invoking either hook.
    if (!values.isEmpty()) {
      TooltipPosition$Builder position =
          (TooltipPosition$Builder) TooltipPosition.DEFAULT_INSTANCE.createBuilder();
      // Stretch the connector to 30% of the canvas height if it's currently shorter than that, so
      // that it doesn't end up with (almost) zero length.
      float cutoff = Math.abs(transform.maxCanvasY() - transform.minCanvasY()) * 0.3f;
      float lowY = transform.toCanvasY(chartX, transform.maxChartY());
      float highY = transform.toCanvasY(chartX, transform.minChartY());
      // Example: a canvas height of 500 gives a cutoff of 150. If lowY is 300 and highY is 380,
      // the 80-pixel gap is below the cutoff, so the connector starts at 380 - 150 = 230 instead
      // of 300 and still ends at highY.
      float bottom = highY - lowY < cutoff ? highY - cutoff : lowY;
      // The connector x comes from the map's first entry, whose order follows the HashMap it was
      // copied from; tied values may lie on either side of the touch.
      float tooltipPosition = transform.toCanvasX(values.values().iterator().next().timestamp_);
      // Each field write is preceded by copyOnWrite so the builder works on its own instance, and
      // the matching presence bit is set with the value.
      position.copyOnWrite();
      TooltipPosition connectorX = (TooltipPosition) position.instance;
      connectorX.bitField0_ |= 1;
      connectorX.connectorX_ = tooltipPosition;
      position.copyOnWrite();
      TooltipPosition connectorStartY = (TooltipPosition) position.instance;
      connectorStartY.bitField0_ |= 2;
      connectorStartY.connectorStartY_ = bottom;
      position.copyOnWrite();
      TooltipPosition connectorEndY = (TooltipPosition) position.instance;
      connectorEndY.bitField0_ |= 4;
      connectorEndY.connectorEndY_ = highY;

      // Fill the placeholders of the tooltip template with the selected values.
      BoundChartView$$ExternalSyntheticLambda0 boundFormatter =
          (BoundChartView$$ExternalSyntheticLambda0) formatter;
      TooltipData$Builder tooltipData =
          (TooltipData$Builder) TooltipData.DEFAULT_INSTANCE.createBuilder();
      List<Double> selectedValues = new ArrayList<>();
      // Keys are walked in the formatter's order, not the map's, so segment order follows that
      // collection; keys with no matched value add nothing.
      Iterator<?> keyIterator = boundFormatter.f$0.iterator();
      while (keyIterator.hasNext()) {
        TooltipData template = boundFormatter.f$1;
        TimeSeries$Value value = values.get((String) keyIterator.next());
        if (value == null) {
          continue;
        }
        // Every matched key appends a full copy of the template's segments, so two matched keys
        // produce the template twice in a row.
        for (TooltipSegment segment : (Internal$ProtobufList<TooltipSegment>) template.segments_) {
          List<TooltipElement> formattedElements = new ArrayList<>();
          for (TooltipElement element : (Internal$ProtobufList<TooltipElement>) segment.elements_) {
            TooltipElement$Builder elementBuilder = (TooltipElement$Builder) element.toBuilder();
            // The date placeholder becomes the timestamp as abbreviated month and day, with the
            // Double read as epoch milliseconds. The value placeholder becomes the top value in
            // the default locale's number format, so ranged values show only their top.
            String label =
                element.label_
                    .replace(
                        "DATE_PLACEHOLDER",
                        new SimpleDateFormat("MMM d").format(Double.valueOf(value.timestamp_)))
                    .replace(
                        "VALUE_PLACEHOLDER", NumberFormat.getInstance().format(value.topValue_));
            elementBuilder.copyOnWrite();
            TooltipElement elementInstance = (TooltipElement) elementBuilder.instance;
            elementInstance.bitField0_ |= 1;
            elementInstance.label_ = label;
            formattedElements.add((TooltipElement) elementBuilder.build());
          }
          // The segment copy keeps its other fields, but its element list is cleared before the
          // formatted elements are added, so the unformatted originals do not remain.
          TooltipSegment$Builder segmentBuilder = (TooltipSegment$Builder) segment.toBuilder();
          segmentBuilder.copyOnWrite();
          ((TooltipSegment) segmentBuilder.instance).elements_ = TooltipSegment.emptyProtobufList();
          segmentBuilder.copyOnWrite();
          TooltipSegment segmentInstance = (TooltipSegment) segmentBuilder.instance;
          segmentInstance.ensureElementsIsMutable();
          AbstractMessageLite.addAll(formattedElements, segmentInstance.elements_);
          tooltipData.addSegments$ar$ds((TooltipSegment) segmentBuilder.build());
        }
        // One top value is recorded per matched key, in the same key order as the segments.
        selectedValues.add(Double.valueOf(value.topValue_));
      }
      TooltipChartSelectionListener$TooltipFormatter$Result result =
          TooltipChartSelectionListener$TooltipFormatter$Result.of$ar$ds(
              (TooltipData) tooltipData.build(), selectedValues);

      // The result equals NO_DATA only when no key matched, because only then are both the tooltip
      // data and the value list empty; in that case nothing is shown.
      if (!TooltipChartSelectionListener$TooltipFormatter.NO_DATA.equals(result)) {
        // Each selected value is handed to a callback built from the position builder, the
        // transform and chartX before the position is built.
        result.selectedValues().stream()
            .forEach(new TooltipPositionCalculator$$ExternalSyntheticLambda0(position, transform, chartX));
        // The view's screen x and y are passed with the built position to transformPosition.
        int[] chartLocation = new int[2];
        view.getLocationOnScreen(chartLocation);

        TooltipPosition transformedPosition = TooltipPositionCalculator.transformPosition(
            chartLocation[0], chartLocation[1], (TooltipPosition) position.build());

        onShowTooltip$ar$ds(result.data(), transformedPosition);
      }
    }
  }

  @Override
  public final void onChartDeselected$ar$ds() {
    // Deselection only forwards to the hide hook, because the listener keeps no mutable state
    // between selections.
    onHideTooltip$ar$ds();
  }
}
