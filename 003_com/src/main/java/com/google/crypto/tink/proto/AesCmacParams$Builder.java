/*
 * Builder for AesCmacParams messages; AesCmacParams.dynamicMethod returns a fresh one when asked.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesCmacParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AesCmacParams$Builder() {
        // Reading DEFAULT_INSTANCE first runs AesCmacParams's static initializer, which creates
        // and registers it.
        super(AesCmacParams.DEFAULT_INSTANCE);
    }
}
