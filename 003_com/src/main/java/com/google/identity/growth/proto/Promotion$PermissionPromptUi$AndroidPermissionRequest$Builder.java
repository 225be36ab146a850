/*
 * Builder for Promotion$PermissionPromptUi$AndroidPermissionRequest, returned by that class's
 * dynamicMethod case 4 and started from its shared DEFAULT_INSTANCE.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder() {
        super(Promotion$PermissionPromptUi$AndroidPermissionRequest.DEFAULT_INSTANCE);
    }
}
