/*
 * A builder for YAxisValue messages that starts from YAxisValue's default instance, so unset
 * fields read as their defaults.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link YAxisValue}. */
public final class YAxisValue$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public YAxisValue$Builder() {
        super(YAxisValue.DEFAULT_INSTANCE);
    }
}
