/*
 * Builder for Color messages, seeded with Color.DEFAULT_INSTANCE and adding no methods of its own.
 */
package com.google.type;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Color$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Color$Builder() {
        super(Color.DEFAULT_INSTANCE);
    }
}
