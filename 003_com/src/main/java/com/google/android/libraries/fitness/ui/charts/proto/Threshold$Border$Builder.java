/*
 * A builder for Threshold$Border messages that starts from the default instance, so fields never
 * set keep their default values.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link Threshold$Border}. */
public final class Threshold$Border$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Threshold$Border$Builder() {
        super(Threshold$Border.DEFAULT_INSTANCE);
    }
}
