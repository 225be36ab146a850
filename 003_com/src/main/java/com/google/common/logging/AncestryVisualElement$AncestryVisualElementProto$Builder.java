/*
 * A builder for AncestryVisualElementProto messages, which its constructor starts from that
 * message's shared default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AncestryVisualElement$AncestryVisualElementProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AncestryVisualElement$AncestryVisualElementProto$Builder() {
        super(AncestryVisualElement$AncestryVisualElementProto.DEFAULT_INSTANCE);
    }
}
