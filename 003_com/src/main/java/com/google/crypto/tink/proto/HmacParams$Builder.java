/*
 * Builds HmacParams messages from the class's default instance and adds nothing to the lite
 * builder base.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HmacParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public HmacParams$Builder() {
        super(HmacParams.DEFAULT_INSTANCE);
    }
}
