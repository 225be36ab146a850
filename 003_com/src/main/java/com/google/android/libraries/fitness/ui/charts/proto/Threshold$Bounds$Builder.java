/*
 * A builder for Threshold$Bounds messages that starts from the default instance, so fields never
 * set keep their default values.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link Threshold$Bounds}. */
public final class Threshold$Bounds$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Threshold$Bounds$Builder() {
        super(Threshold$Bounds.DEFAULT_INSTANCE);
    }
}
