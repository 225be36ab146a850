/*
 * Builder for CoreIdParams messages; every new builder begins from the shared CoreIdParams default
 * instance.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreIdParams$Builder extends GeneratedMessageLite$Builder<CoreIdParams, CoreIdParams$Builder> implements MessageLiteOrBuilder {
    public CoreIdParams$Builder() {
        super(CoreIdParams.DEFAULT_INSTANCE);
    }
}
