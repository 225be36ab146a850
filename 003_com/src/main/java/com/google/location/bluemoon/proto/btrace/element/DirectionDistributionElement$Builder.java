/*
 * Builder for DirectionDistributionElement messages; it is seeded with
 * DirectionDistributionElement's shared default instance, so a new builder starts with no fields
 * set.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DirectionDistributionElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DirectionDistributionElement$Builder() {
        super(DirectionDistributionElement.DEFAULT_INSTANCE);
    }
}
