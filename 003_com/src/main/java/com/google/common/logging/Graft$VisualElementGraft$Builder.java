/*
 * Builder for VisualElementGraft; it uses the extendable builder base to match the extendable
 * message it builds, and begins from the shared default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Graft$VisualElementGraft$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public Graft$VisualElementGraft$Builder() {
        super(Graft$VisualElementGraft.DEFAULT_INSTANCE);
    }
}
