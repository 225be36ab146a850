/*
 * Builder for DelegatedGaiaUserCredentials; it begins from the message's shared default instance
 * and declares nothing beyond that constructor.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DelegatedGaiaUserCredentials$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DelegatedGaiaUserCredentials$Builder() {
        super(DelegatedGaiaUserCredentials.DEFAULT_INSTANCE);
    }
}
