/*
 * Builder for the consistency token header. Its constructor hands the base lite builder the
 * header's shared default instance to start from.
 */
package com.google.apps.framework.consistency.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApiaryConsistencyTokenResponseHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ApiaryConsistencyTokenResponseHeader$Builder() {
        super(ApiaryConsistencyTokenResponseHeader.DEFAULT_INSTANCE);
    }
}
