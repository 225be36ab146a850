/*
 * Builder for CreationMetadata messages; its constructor seeds the lite builder base with
 * CreationMetadata.DEFAULT_INSTANCE.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreationMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CreationMetadata$Builder() {
        super(CreationMetadata.DEFAULT_INSTANCE);
    }
}
