/*
 * Builder for TimeOfDay messages, seeded with TimeOfDay.DEFAULT_INSTANCE; all its behavior comes
 * from the protobuf lite base builder.
 */
package com.google.type;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeOfDay$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TimeOfDay$Builder() {
        super(TimeOfDay.DEFAULT_INSTANCE);
    }
}
