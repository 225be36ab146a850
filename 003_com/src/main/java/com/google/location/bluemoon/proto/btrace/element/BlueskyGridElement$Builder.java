/*
 * Builds grid element messages; each new builder starts from the shared default instance as its
 * state before any edits.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlueskyGridElement$Builder extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
    public BlueskyGridElement$Builder() {
        super(BlueskyGridElement.DEFAULT_INSTANCE);
    }
}
