/*
 * Creates builders for StylingScheme, starting from the shared default instance; TapTargetUi's
 * builder builds these before appending them.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$StylingScheme$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$StylingScheme$Builder() {
        super(Promotion$StylingScheme.DEFAULT_INSTANCE);
    }
}
