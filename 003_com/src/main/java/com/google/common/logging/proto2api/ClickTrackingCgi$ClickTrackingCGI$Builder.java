/*
 * Builder for ClickTrackingCGI, started from the shared default instance; it adds no setters to
 * the protobuf lite base.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickTrackingCgi$ClickTrackingCGI$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClickTrackingCgi$ClickTrackingCGI$Builder() {
        super(ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE);
    }
}
