/*
 * Builder for Attention$AttentionLog that can also set extension fields, starting from the
 * message's shared default instance.
 */
package com.google.protos.logs.attention;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;

public final class Attention$AttentionLog$Builder extends GeneratedMessageLite$ExtendableBuilder {
    public Attention$AttentionLog$Builder() {
        super(Attention$AttentionLog.DEFAULT_INSTANCE);
    }
}
