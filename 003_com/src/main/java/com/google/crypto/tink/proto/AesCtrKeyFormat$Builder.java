/*
 * Builder for AesCtrKeyFormat messages; AesCtrKeyFormat.dynamicMethod returns a fresh one when
 * asked.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesCtrKeyFormat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AesCtrKeyFormat$Builder() {
        // Reading DEFAULT_INSTANCE first runs AesCtrKeyFormat's static initializer, which creates
        // and registers it.
        super(AesCtrKeyFormat.DEFAULT_INSTANCE);
    }
}
