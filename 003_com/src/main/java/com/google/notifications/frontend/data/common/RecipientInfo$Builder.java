/*
 * Builds RecipientInfo messages starting from their default instance, using only inherited
 * methods.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecipientInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RecipientInfo$Builder() {
        super(RecipientInfo.DEFAULT_INSTANCE);
    }
}
