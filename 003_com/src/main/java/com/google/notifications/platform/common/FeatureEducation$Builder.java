/*
 * Builder for a feature education; its constructor starts from FeatureEducation.DEFAULT_INSTANCE
 * so unset fields keep defaults.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureEducation$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FeatureEducation$Builder() {
        super(FeatureEducation.DEFAULT_INSTANCE);
    }
}
