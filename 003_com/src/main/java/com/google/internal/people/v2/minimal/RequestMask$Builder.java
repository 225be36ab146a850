/*
 * Builds RequestMask messages from that class's shared default instance; it declares no setters of
 * its own.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestMask$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RequestMask$Builder() {
        super(RequestMask.DEFAULT_INSTANCE);
    }
}
