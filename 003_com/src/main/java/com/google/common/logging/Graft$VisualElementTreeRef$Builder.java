/*
 * Builder for VisualElementTreeRef, started from the shared default instance; it adds nothing to
 * the protobuf lite base.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Graft$VisualElementTreeRef$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Graft$VisualElementTreeRef$Builder() {
        super(Graft$VisualElementTreeRef.DEFAULT_INSTANCE);
    }
}
