/*
 * Builder for Promotion$PermissionPromptUi that hands its DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder as the message to start from.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$PermissionPromptUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$PermissionPromptUi$Builder() {
        super(Promotion$PermissionPromptUi.DEFAULT_INSTANCE);
    }
}
