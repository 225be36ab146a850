/*
 * Builder for a feature highlight; its constructor starts from FeatureHighlight.DEFAULT_INSTANCE,
 * so unset fields keep their defaults.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureHighlight$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FeatureHighlight$Builder() {
        super(FeatureHighlight.DEFAULT_INSTANCE);
    }
}
