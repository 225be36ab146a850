/*
 * Builder for SpeedDistributionElement messages; it is seeded with SpeedDistributionElement's
 * shared default instance, so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpeedDistributionElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SpeedDistributionElement$Builder() {
        super(SpeedDistributionElement.DEFAULT_INSTANCE);
    }
}
