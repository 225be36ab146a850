package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/** Read access shared by {@link ChartData} and its builder. */
public interface ChartDataOrBuilder extends MessageLiteOrBuilder {
    int getYAxisCount();

    List getYAxisList();
}
