/*
 * Mutable builder for GaiaUserWithoutCredentials that the superclass constructor starts from the
 * message's shared default instance.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GaiaUserWithoutCredentials$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GaiaUserWithoutCredentials$Builder() {
        super(GaiaUserWithoutCredentials.DEFAULT_INSTANCE);
    }
}
