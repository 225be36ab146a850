/*
 * Builds NetworkStats messages through protobuf lite's builder, starting from
 * NetworkStats.DEFAULT_INSTANCE so each new builder begins as an empty message.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkStats$Builder() {
        super(NetworkStats.DEFAULT_INSTANCE);
    }
}
