/*
 * Builder for ClientRequestContext; the extendable base lets it set extensions as well as fields,
 * starting from the shared default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisualElementLite$ClientRequestContext$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public VisualElementLite$ClientRequestContext$Builder() {
        super(VisualElementLite$ClientRequestContext.DEFAULT_INSTANCE);
    }
}
