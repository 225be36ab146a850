/*
 * Builds a TooltipData by changing the builder's own message instance, which starts as the shared
 * default instance; each change first calls copyOnWrite.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipData}. */
public final class TooltipData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipData$Builder() {
        super(TooltipData.DEFAULT_INSTANCE);
    }

    public final void addSegments$ar$ds(TooltipSegment tooltipSegment) {
        copyOnWrite();
        TooltipData tooltipData = (TooltipData) this.instance;
        // A null segment throws NullPointerException here, before the list is touched.
        tooltipSegment.getClass();
        Internal$ProtobufList segments = tooltipData.segments_;
        // The segment list may be immutable, so it is swapped for a mutable copy before the add.
        if (!segments.isModifiable()) {
            tooltipData.segments_ = GeneratedMessageLite.mutableCopy(segments);
        }
        tooltipData.segments_.add(tooltipSegment);
    }
}
