/*
 * Starts the builder from AndroidSdkMessage$Channel's shared default instance, which the runtime
 * treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidSdkMessage$Channel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidSdkMessage$Channel$Builder() {
        super(AndroidSdkMessage$Channel.DEFAULT_INSTANCE);
    }
}
