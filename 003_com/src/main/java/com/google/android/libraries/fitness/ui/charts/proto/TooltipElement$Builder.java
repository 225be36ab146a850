/*
 * A builder for TooltipElement messages that starts from the default instance, so fields never set
 * keep their default values.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipElement}. */
public final class TooltipElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipElement$Builder() {
        super(TooltipElement.DEFAULT_INSTANCE);
    }
}
