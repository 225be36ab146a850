/*
 * A builder for XAxisValue messages that starts from XAxisValue's default instance, so unset
 * fields read as their defaults.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builds a {@link XAxisValue}. */
public final class XAxisValue$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public XAxisValue$Builder() {
        super(XAxisValue.DEFAULT_INSTANCE);
    }
}
