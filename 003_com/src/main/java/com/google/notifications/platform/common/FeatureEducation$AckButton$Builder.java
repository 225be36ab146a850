/*
 * Builder for the feature-education ack button; its constructor starts from
 * FeatureEducation$AckButton.DEFAULT_INSTANCE, so unset fields stay default.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureEducation$AckButton$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FeatureEducation$AckButton$Builder() {
        super(FeatureEducation$AckButton.DEFAULT_INSTANCE);
    }
}
