/*
 * A builder for ChartLayer messages that starts from ChartLayer's default instance, so every unset
 * field reads its default.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link ChartLayer}. */
public final class ChartLayer$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChartLayer$Builder() {
        super(ChartLayer.DEFAULT_INSTANCE);
    }
}
