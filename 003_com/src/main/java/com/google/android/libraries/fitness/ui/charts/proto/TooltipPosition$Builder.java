package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipPosition}. */
public final class TooltipPosition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipPosition$Builder() {
        super(TooltipPosition.DEFAULT_INSTANCE);
    }
}
