/*
 * Builder for Context messages, seeded from Context.DEFAULT_INSTANCE through the protobuf lite
 * builder base.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Context$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Context$Builder() {
        super(Context.DEFAULT_INSTANCE);
    }
}
