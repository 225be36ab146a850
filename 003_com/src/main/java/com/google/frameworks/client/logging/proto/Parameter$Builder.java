/*
 * Builder for Parameter messages, whose only code passes Parameter's default instance to the lite
 * builder base.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Parameter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Parameter$Builder() {
        super(Parameter.DEFAULT_INSTANCE);
    }
}
