/*
 * Typed builder for UiContext messages, starting from the shared default instance, with only the
 * inherited builder methods.
 */
package com.google.internal.api.auditrecording.external;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UiContext$Builder extends GeneratedMessageLite$Builder<UiContext, UiContext$Builder> implements MessageLiteOrBuilder {
    public UiContext$Builder() {
        super(UiContext.DEFAULT_INSTANCE);
    }
}
