/*
 * Builder for ChaCha20Poly1305Key messages, which the message's dynamicMethod returns for ordinal
 * 4, seeded with the shared DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChaCha20Poly1305Key$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChaCha20Poly1305Key$Builder() {
        super(ChaCha20Poly1305Key.DEFAULT_INSTANCE);
    }
}
