/*
 * Builder for AesCtrParams; its constructor passes the shared DEFAULT_INSTANCE to the
 * GeneratedMessageLite$Builder base as its template.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesCtrParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AesCtrParams$Builder() {
        super(AesCtrParams.DEFAULT_INSTANCE);
    }
}
