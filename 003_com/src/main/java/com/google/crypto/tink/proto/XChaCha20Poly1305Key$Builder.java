/*
 * Builder for XChaCha20Poly1305Key protobuf lite messages, seeded with that message class's shared
 * default instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class XChaCha20Poly1305Key$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public XChaCha20Poly1305Key$Builder() {
        // The shared default instance gives the builder its starting values.
        super(XChaCha20Poly1305Key.DEFAULT_INSTANCE);
    }
}
