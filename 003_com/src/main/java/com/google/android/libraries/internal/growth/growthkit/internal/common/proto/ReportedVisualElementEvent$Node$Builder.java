/*
 * Builder for ReportedVisualElementEvent$Node messages.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportedVisualElementEvent$Node$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReportedVisualElementEvent$Node$Builder() {
        // Begins from the Node default instance registered in Node's static block.
        super(ReportedVisualElementEvent$Node.DEFAULT_INSTANCE);
    }
}
