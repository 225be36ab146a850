/*
 * Builder for NetworkStateFence messages; the base builder starts from NetworkStateFence's shared
 * default instance and copies it on first write.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkStateFence$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkStateFence$Builder() {
        super(NetworkStateFence.DEFAULT_INSTANCE);
    }
}
