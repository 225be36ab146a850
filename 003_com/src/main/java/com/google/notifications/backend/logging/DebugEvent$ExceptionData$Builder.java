/*
 * Builder for DebugEvent$ExceptionData, the element type of DebugEvent's jobExceptionData_ list;
 * it starts from the shared default instance.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DebugEvent$ExceptionData$Builder extends GeneratedMessageLite$Builder implements
        MessageLiteOrBuilder {
    public DebugEvent$ExceptionData$Builder() {
        super(DebugEvent$ExceptionData.DEFAULT_INSTANCE);
    }
}
