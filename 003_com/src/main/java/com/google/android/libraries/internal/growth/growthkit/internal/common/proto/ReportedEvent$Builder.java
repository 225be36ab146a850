/*
 * Builder for ReportedEvent messages.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportedEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReportedEvent$Builder() {
        // The builder starts from the message's shared default instance.
        super(ReportedEvent.DEFAULT_INSTANCE);
    }
}
