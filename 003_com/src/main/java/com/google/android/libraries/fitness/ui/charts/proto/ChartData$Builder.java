/*
 * Builds a ChartData by editing the wrapped instance in place. Each add method calls copyOnWrite()
 * first, so a message already produced by this builder is not changed. It then swaps a list that
 * is not modifiable for a mutable copy before appending. The read methods go straight to the
 * instance's y-axis list.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

import java.util.List;

public final class ChartData$Builder extends GeneratedMessageLite$Builder implements ChartDataOrBuilder {
    public ChartData$Builder() {
        super(ChartData.DEFAULT_INSTANCE);
    }

    @Override
    public final int getYAxisCount() {
        return ((ChartData) this.instance).yAxis_.size();
    }

    @Override
    public final List getYAxisList() {
        // Wrapping the list as unmodifiable keeps callers from appending around copyOnWrite().
        return DesugarCollections.unmodifiableList(((ChartData) this.instance).yAxis_);
    }

    public final void addAllYAxis$ar$ds(Iterable iterable) {
        copyOnWrite();
        ChartData chartData = (ChartData) this.instance;
        chartData.ensureYAxisIsMutable();
        AbstractMessageLite.addAll(iterable, chartData.yAxis_);
    }

    public final void addYAxis$ar$ds(YAxisValue yAxisValue) {
        copyOnWrite();
        ChartData chartData = (ChartData) this.instance;
        // getClass() throws NullPointerException for a null value before the list is touched.
        yAxisValue.getClass();
        chartData.ensureYAxisIsMutable();
        chartData.yAxis_.add(yAxisValue);
    }

    public final void addLayers$ar$ds(ChartLayer chartLayer) {
        copyOnWrite();
        ChartData chartData = (ChartData) this.instance;
        chartLayer.getClass();
        Internal$ProtobufList layers = chartData.layers_;
        // A list that is not modifiable, such as the shared empty default, is replaced by a
        // mutable copy before the add.
        if (!layers.isModifiable()) {
            chartData.layers_ = GeneratedMessageLite.mutableCopy(layers);
        }
        chartData.layers_.add(chartLayer);
    }
}
