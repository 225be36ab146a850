/*
 * Builder for CustomEndpointDeliveryAddress; it begins from the message's shared default instance
 * and declares nothing beyond that constructor.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomEndpointDeliveryAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomEndpointDeliveryAddress$Builder() {
        super(CustomEndpointDeliveryAddress.DEFAULT_INSTANCE);
    }
}
