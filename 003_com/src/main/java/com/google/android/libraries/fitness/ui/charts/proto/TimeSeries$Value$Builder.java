/*
 * A builder for TimeSeries$Value messages that starts from the default instance, so fields never
 * set keep their default values.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TimeSeries$Value}. */
public final class TimeSeries$Value$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TimeSeries$Value$Builder() {
        super(TimeSeries$Value.DEFAULT_INSTANCE);
    }
}
