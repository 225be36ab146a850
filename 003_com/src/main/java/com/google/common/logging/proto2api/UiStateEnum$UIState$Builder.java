/*
 * Builder for UiStateEnum$UIState; its constructor gives the GeneratedMessageLite$Builder base the
 * shared DEFAULT_INSTANCE to start from.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UiStateEnum$UIState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public UiStateEnum$UIState$Builder() {
        super(UiStateEnum$UIState.DEFAULT_INSTANCE);
    }
}
