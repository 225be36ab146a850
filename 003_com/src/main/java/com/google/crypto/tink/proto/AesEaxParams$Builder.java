/*
 * Builder for AesEaxParams; its constructor gives the GeneratedMessageLite$Builder base the shared
 * DEFAULT_INSTANCE as its starting template.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesEaxParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AesEaxParams$Builder() {
        super(AesEaxParams.DEFAULT_INSTANCE);
    }
}
