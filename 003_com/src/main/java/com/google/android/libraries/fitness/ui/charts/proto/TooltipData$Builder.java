package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipData}. */
public final class TooltipData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipData$Builder() {
        super(TooltipData.DEFAULT_INSTANCE);
    }
}
