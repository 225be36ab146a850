/*
 * Builder for HpkeParams, seeded with HpkeParams.DEFAULT_INSTANCE and relying on the lite builder
 * base for all work.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HpkeParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public HpkeParams$Builder() {
        super(HpkeParams.DEFAULT_INSTANCE);
    }
}
