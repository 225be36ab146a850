/*
 * Builder that dynamicMethod case 4 of Promotion$GnpCustomUi returns; it hands the shared
 * DEFAULT_INSTANCE to GeneratedMessageLite$Builder as its starting message.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$GnpCustomUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$GnpCustomUi$Builder() {
        super(Promotion$GnpCustomUi.DEFAULT_INSTANCE);
    }
}
