/*
 * Builds TreeRef messages with the protobuf lite builder, starting from its shared default
 * instance.
 */
package com.google.protos.logs.feature;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TreeRef$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TreeRef$Builder() {
        super(TreeRef.DEFAULT_INSTANCE);
    }
}
