/*
 * Builder for GrowthKitProperties, which starts from the default instance; the message has no
 * fields to set.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GrowthKitProperties$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GrowthKitProperties$Builder() {
        super(GrowthKitProperties.DEFAULT_INSTANCE);
    }
}
