/*
 * A builder for Threshold messages that starts from Threshold's default instance, so unset fields
 * read as their defaults.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link Threshold}. */
public final class Threshold$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Threshold$Builder() {
        super(Threshold.DEFAULT_INSTANCE);
    }
}
