/*
 * Builder for ScreenFence messages whose base builder starts from ScreenFence's shared default
 * instance.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenFence$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ScreenFence$Builder() {
        super(ScreenFence.DEFAULT_INSTANCE);
    }
}
