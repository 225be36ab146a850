/*
 * Builder for InstantBlueEventElement messages; it is seeded with InstantBlueEventElement's shared
 * default instance, so a new builder starts from defaults.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InstantBlueEventElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InstantBlueEventElement$Builder() {
        super(InstantBlueEventElement.DEFAULT_INSTANCE);
    }
}
