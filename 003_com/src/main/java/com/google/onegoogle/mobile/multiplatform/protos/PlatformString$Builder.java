/*
 * Protobuf-lite builder for PlatformString messages, started from the shared PlatformString
 * default instance.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlatformString$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlatformString$Builder() {
        super(PlatformString.DEFAULT_INSTANCE);
    }
}
