/*
 * A builder for TooltipSegment messages that starts from the default instance, so fields never set
 * keep their default values.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipSegment}. */
public final class TooltipSegment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipSegment$Builder() {
        super(TooltipSegment.DEFAULT_INSTANCE);
    }
}
