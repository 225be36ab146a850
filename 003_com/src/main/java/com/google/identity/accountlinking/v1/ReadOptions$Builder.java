/*
 * Builder for ReadOptions; ReadOptions' dynamic method returns a new one for methodToInvoke 5,
 * since it switches on the value minus one.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReadOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReadOptions$Builder() {
        super(ReadOptions.DEFAULT_INSTANCE);
    }
}
