/*
 * Builds HmacKey messages; HmacKey.dynamicMethod hands out new ones, each starting from the
 * registered shared DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HmacKey$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public HmacKey$Builder() {
        super(HmacKey.DEFAULT_INSTANCE);
    }
}
