/*
 * Builder for the extendable RuntimeProperties message, starting from its registered default
 * instance; the extendable base lets extensions be set.
 */
package com.google.experiments.mobile.base;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RuntimeProperties$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public RuntimeProperties$Builder() {
        super(RuntimeProperties.DEFAULT_INSTANCE);
    }
}
