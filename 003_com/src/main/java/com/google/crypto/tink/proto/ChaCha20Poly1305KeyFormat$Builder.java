/*
 * Builder for ChaCha20Poly1305KeyFormat, a message declaring no fields; its dynamicMethod returns
 * a new one for ordinal 4, based on DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChaCha20Poly1305KeyFormat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChaCha20Poly1305KeyFormat$Builder() {
        super(ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE);
    }
}
