/*
 * Builder for WarmupResponse messages, handing the base builder WarmupResponse's shared default
 * instance to begin from.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WarmupResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WarmupResponse$Builder() {
        super(WarmupResponse.DEFAULT_INSTANCE);
    }
}
