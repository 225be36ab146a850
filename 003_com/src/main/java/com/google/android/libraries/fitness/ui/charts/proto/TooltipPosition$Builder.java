/*
 * Builds TooltipPosition messages from the default instance and appends indicator y values to the
 * message it holds.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link TooltipPosition}. */
public final class TooltipPosition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TooltipPosition$Builder() {
        super(TooltipPosition.DEFAULT_INSTANCE);
    }

    /** Appends one indicator's y position. */
    public final void addIndicatorY(float value) {
        // When the held message is not mutable it is copied first, so the append does not alter a
        // message others may share.
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
        TooltipPosition position = (TooltipPosition) instance;
        Internal$FloatList list = position.indicatorY_;
        // The float list may be the shared empty list or an unmodifiable one, where adding would
        // throw, so a mutable copy replaces it first.
        if (!list.isModifiable()) {
            position.indicatorY_ = GeneratedMessageLite.mutableCopy(list);
        }
        position.indicatorY_.addFloat(value);
    }
}
