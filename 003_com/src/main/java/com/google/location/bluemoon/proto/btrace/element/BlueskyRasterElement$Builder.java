/*
 * Builder for BlueskyRasterElement messages; the superclass starts it from BlueskyRasterElement's
 * shared default instance, so it begins with defaults.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlueskyRasterElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BlueskyRasterElement$Builder() {
        super(BlueskyRasterElement.DEFAULT_INSTANCE);
    }
}
