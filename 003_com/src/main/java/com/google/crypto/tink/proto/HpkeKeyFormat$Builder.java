/*
 * Builds HpkeKeyFormat messages; HpkeKeyFormat.dynamicMethod creates one on request, each starting
 * from the registered shared DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HpkeKeyFormat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public HpkeKeyFormat$Builder() {
        super(HpkeKeyFormat.DEFAULT_INSTANCE);
    }
}
