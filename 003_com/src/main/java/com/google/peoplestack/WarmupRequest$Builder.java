/*
 * Builder for WarmupRequest messages, passing WarmupRequest's shared default instance to the base
 * builder as its starting point.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WarmupRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WarmupRequest$Builder() {
        super(WarmupRequest.DEFAULT_INSTANCE);
    }
}
