/*
 * Builds ExtensionSet messages from that class's shared default instance; it declares no setters
 * of its own.
 */
package com.google.internal.people.v2;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionSet$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExtensionSet$Builder() {
        super(ExtensionSet.DEFAULT_INSTANCE);
    }
}
