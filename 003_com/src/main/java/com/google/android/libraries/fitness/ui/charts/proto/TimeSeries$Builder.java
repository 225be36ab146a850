/*
 * A builder for TimeSeries messages that starts from TimeSeries's default instance, so unset
 * fields read as their defaults.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TimeSeries}. */
public final class TimeSeries$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TimeSeries$Builder() {
        super(TimeSeries.DEFAULT_INSTANCE);
    }
}
