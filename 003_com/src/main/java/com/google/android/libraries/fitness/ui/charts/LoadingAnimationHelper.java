/*
 * Builds one frame of a placeholder "loading" chart from an existing ChartData. Each layer keeps
 * its timestamps, but its values become bars whose heights follow a sine wave along the x axis,
 * shifted by animationPhase, so advancing the phase across frames makes the wave travel. The y
 * axis is either restyled as GHOST or, when it is flat or empty, replaced by a 0-to-1 axis. The
 * range derived from that axis sizes and places every bar. value and yAxis are small proto
 * factories used here and available to callers.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.ChartDataOrBuilder;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.LayerStyle;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value$Builder;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue$Builder;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Iterator;

public final class LoadingAnimationHelper {
    /**
     * Returns chartData unchanged when it has no x axis entries, because the wave needs the first
     * and last x timestamps to place each value along the chart. Otherwise it returns a new
     * message and leaves the input alone.
     */
    public static ChartData getCurrentFrame(ChartData chartData, float animationPhase) {
        if (chartData.xAxis_.size() == 0) {
            return chartData;
        }
        // Layers and y axis are emptied on the copy so the loops below can refill them with
        // rewritten entries instead of appending to the originals.
        ChartData$Builder builder = (ChartData$Builder) chartData.toBuilder();
        builder.copyOnWrite();
        ((ChartData) builder.instance).layers_ = ChartData.emptyProtobufList();
        builder.copyOnWrite();
        ((ChartData) builder.instance).yAxis_ = ChartData.emptyProtobufList();
        final long startTimestamp = ((XAxisValue) chartData.xAxis_.get(0)).timestamp_;
        final long endTimestamp = ((XAxisValue) chartData.xAxis_.get(chartData.xAxis_.size() - 1)).timestamp_;
        // minY and maxY both return 0 for an empty axis, so an empty axis also takes this branch.
        // The substitute 0 and 1 entries guarantee a nonzero range for the bar heights.
        if (minY(chartData) == maxY(chartData)) {
            builder.addYAxis$ar$ds(yAxis(0.0));
            builder.addYAxis$ar$ds(yAxis(1.0));
        } else {
            builder.addAllYAxis$ar$ds(Iterables.transform(chartData.yAxis_, new Function() {
                @Override
                public final Object apply(Object obj) {
                    YAxisValue yAxisValue = (YAxisValue) obj;
                    YAxisValue$Builder builder2 = (YAxisValue$Builder) yAxisValue.toBuilder();
                    builder2.copyOnWrite();
                    YAxisValue yAxisValue2 = (YAxisValue) builder2.instance;
                    // Bit 4 marks displayStyle as present, matching the bit that yAxis sets for
                    // the same field.
                    yAxisValue2.bitField0_ |= 4;
                    yAxisValue2.displayStyle_ = DisplayStyle.GHOST.value;
                    return (YAxisValue) builder2.build();
                }
            }));
        }
        // These are read from the builder, not the input, so a substituted axis drives the range;
        // in the flat case they come out as 0 and 1.
        final double minY = minY(builder);
        final double maxY = maxY(builder);
        // Despite its name this holds the sum; the randomizer halves it to get the centre of the
        // range.
        final double midY = minY + maxY;
        Iterator<ChartLayer> it = ((Internal$ProtobufList<ChartLayer>) chartData.layers_).iterator();
        while (it.hasNext()) {
            ChartLayer chartLayer = it.next();
            TimeSeries layerSeries = chartLayer.timeSeries_;
            if (layerSeries == null) {
                layerSeries = TimeSeries.DEFAULT_INSTANCE;
            }
            Predicate<TimeSeries$Value> atMinY = new Predicate<TimeSeries$Value>() {
                @Override
                public final boolean apply(TimeSeries$Value value) {
                    return value.bottomValue_ == minY;
                }
            };
            // Checks whether every value's bottom sits exactly at minY. An empty series counts as
            // a match. The result decides whether bars grow up from the axis floor or are centred.
            boolean allMatch = true;
            for (Object seriesValue : layerSeries.values_) {
                if (!atMinY.apply((TimeSeries$Value) seriesValue)) {
                    allMatch = false;
                    break;
                }
            }
            final boolean allAtMinY = allMatch;
            // Bars oscillate in height along the x axis as the phase advances.
            Function<TimeSeries$Value, TimeSeries$Value> randomizer = new Function<TimeSeries$Value, TimeSeries$Value>() {
                @Override
                public final TimeSeries$Value apply(TimeSeries$Value value) {
                    // d is the value's position across the x range, 0 at the first timestamp and 1
                    // at the last, plus the phase. The height fraction is therefore 0.2 ± 0.1,
                    // between 0.1 and 0.3 of the y range. For example, with minY 0, maxY 100, a
                    // timestamp halfway along and phase 0: sin(π) is 0, giving a height of 20.
                    // That makes a bar from 0 to 20 when anchored, or from 40 to 60 when centred.
                    double d = (((double) (value.timestamp_ - startTimestamp)) / ((double) (endTimestamp - startTimestamp))) + animationPhase;
                    double valueRange = 0.2d + (Math.sin(d * 6.283185307179586d) * 0.1d);
                    double maxY2 = maxY - minY;
                    double valueRange2 = valueRange * maxY2;
                    if (allAtMinY) {
                        double d2 = minY;
                        return value(value.timestamp_, d2, d2 + valueRange2);
                    } else {
                        double d3 = valueRange2 / 2.0d;
                        double d4 = midY;
                        return value(value.timestamp_, (d4 / 2.0d) - d3, (d4 / 2.0d) + d3);
                    }
                }
            };
            // The layer is restyled as GHOST. Its key is cleared, both presence bit 64 and the
            // value, so the loading frame does not carry the layer's key.
            ChartLayer$Builder builder2 = (ChartLayer$Builder) chartLayer.toBuilder();
            LayerStyle layerStyle = LayerStyle.GHOST;
            builder2.copyOnWrite();
            ChartLayer chartLayer2 = (ChartLayer) builder2.instance;
            chartLayer2.layerStyle_ = layerStyle.value;
            chartLayer2.bitField0_ |= 4;
            builder2.copyOnWrite();
            ChartLayer chartLayer3 = (ChartLayer) builder2.instance;
            chartLayer3.bitField0_ &= -65;
            chartLayer3.key_ = ChartLayer.DEFAULT_INSTANCE.key_;
            TimeSeries$Builder builder3 = (TimeSeries$Builder) TimeSeries.DEFAULT_INSTANCE.createBuilder();
            builder3.copyOnWrite();
            TimeSeries timeSeries = (TimeSeries) builder3.instance;
            timeSeries.ensureValuesIsMutable();
            // Lists.transform is a lazy view; addAll walks it once, so the randomizer runs a
            // single time for each value and the results are copied into the new series.
            AbstractMessageLite.addAll(Lists.transform(layerSeries.values_, randomizer), timeSeries.values_);
            builder2.copyOnWrite();
            ChartLayer chartLayer4 = (ChartLayer) builder2.instance;
            TimeSeries timeSeries2 = (TimeSeries) builder3.build();
            if (timeSeries2 != null) {
                chartLayer4.timeSeries_ = timeSeries2;
                chartLayer4.bitField0_ |= 2;
                builder.addLayers$ar$ds((ChartLayer) builder2.build());
            } else {
                throw new NullPointerException();
            }
        }
        return (ChartData) builder.build();
    }

    /**
     * Compares entries with ChartToCanvas.Y_AXIS_ORDER and returns the value of the greatest one,
     * or 0 when the axis is empty. It accepts either a message or a builder so getCurrentFrame can
     * use it before and after rewriting the axis.
     */
    private static double maxY(ChartDataOrBuilder chartDataOrBuilder) {
        if (chartDataOrBuilder.getYAxisCount() == 0) {
            return 0.0d;
        }
        return ((YAxisValue) ChartToCanvas.Y_AXIS_ORDER.max(chartDataOrBuilder.getYAxisList())).value_;
    }

    /**
     * Mirror of maxY: the value of the least entry under Y_AXIS_ORDER, or 0 for an empty axis.
     */
    private static double minY(ChartDataOrBuilder chartDataOrBuilder) {
        if (chartDataOrBuilder.getYAxisCount() == 0) {
            return 0.0d;
        }
        return ((YAxisValue) ChartToCanvas.Y_AXIS_ORDER.min(chartDataOrBuilder.getYAxisList())).value_;
    }

    /**
     * Builds a series value with timestamp j, bottom d and top d2, setting the presence bits 1, 4
     * and 2 for those three fields.
     */
    public static TimeSeries$Value value(long j, double d, double d2) {
        TimeSeries$Value$Builder builder = (TimeSeries$Value$Builder) TimeSeries$Value.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        TimeSeries$Value value = (TimeSeries$Value) builder.instance;
        value.bitField0_ |= 1;
        value.timestamp_ = j;
        builder.copyOnWrite();
        TimeSeries$Value value2 = (TimeSeries$Value) builder.instance;
        value2.bitField0_ |= 4;
        value2.bottomValue_ = d;
        builder.copyOnWrite();
        TimeSeries$Value value3 = (TimeSeries$Value) builder.instance;
        value3.bitField0_ |= 2;
        value3.topValue_ = d2;
        return (TimeSeries$Value) builder.build();
    }

    /**
     * Builds a y axis entry at value d with SECONDARY display style; the substitute 0-to-1 axis in
     * getCurrentFrame is made from these.
     */
    public static YAxisValue yAxis(double d) {
        YAxisValue$Builder builder = (YAxisValue$Builder) YAxisValue.DEFAULT_INSTANCE.createBuilder();
        DisplayStyle displayStyle = DisplayStyle.SECONDARY;
        builder.copyOnWrite();
        YAxisValue yAxisValue = (YAxisValue) builder.instance;
        yAxisValue.bitField0_ |= 4;
        yAxisValue.displayStyle_ = displayStyle.value;
        builder.copyOnWrite();
        YAxisValue yAxisValue2 = (YAxisValue) builder.instance;
        yAxisValue2.bitField0_ |= 1;
        yAxisValue2.value_ = d;
        return (YAxisValue) builder.build();
    }
}
