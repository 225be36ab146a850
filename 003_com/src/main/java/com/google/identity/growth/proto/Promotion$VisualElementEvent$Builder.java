/*
 * Builder for VisualElementEvent messages, starting from the shared default instance, with only
 * the inherited builder methods.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$VisualElementEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$VisualElementEvent$Builder() {
        super(Promotion$VisualElementEvent.DEFAULT_INSTANCE);
    }
}
