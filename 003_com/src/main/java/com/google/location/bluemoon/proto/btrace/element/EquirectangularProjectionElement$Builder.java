/*
 * Builder that EquirectangularProjectionElement's dynamicMethod returns for ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EquirectangularProjectionElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EquirectangularProjectionElement$Builder() {
        // DEFAULT_INSTANCE is set in the message's static block, which also registers it with the
        // base class.
        super(EquirectangularProjectionElement.DEFAULT_INSTANCE);
    }
}
