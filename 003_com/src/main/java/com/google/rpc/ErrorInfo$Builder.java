/*
 * Starts from ErrorInfo's DEFAULT_INSTANCE and defines no setters; any edit goes through the lite
 * base builder.
 */
package com.google.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link ErrorInfo}. */
public final class ErrorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ErrorInfo$Builder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }
}
