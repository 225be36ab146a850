/*
 * Builder for ReportedVisualElementEvent messages.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportedVisualElementEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReportedVisualElementEvent$Builder() {
        // Starts from the message's default instance, so an unset field reads as its default.
        super(ReportedVisualElementEvent.DEFAULT_INSTANCE);
    }
}
