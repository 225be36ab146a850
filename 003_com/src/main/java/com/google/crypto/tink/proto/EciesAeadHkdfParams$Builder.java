/*
 * Builder for EciesAeadHkdfParams messages: each one starts from the shared default instance and
 * declares no setters of its own.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EciesAeadHkdfParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EciesAeadHkdfParams$Builder() {
        super(EciesAeadHkdfParams.DEFAULT_INSTANCE);
    }
}
