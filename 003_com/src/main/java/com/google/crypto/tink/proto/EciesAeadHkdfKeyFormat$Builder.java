/*
 * Builder for EciesAeadHkdfKeyFormat messages holding params_; the message's dynamicMethod returns
 * one for ordinal 4, starting from DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EciesAeadHkdfKeyFormat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EciesAeadHkdfKeyFormat$Builder() {
        super(EciesAeadHkdfKeyFormat.DEFAULT_INSTANCE);
    }
}
