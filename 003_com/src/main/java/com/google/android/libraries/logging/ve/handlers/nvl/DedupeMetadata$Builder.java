/*
 * Builds DedupeMetadata messages; each new builder starts from the default instance that
 * DedupeMetadata registers.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DedupeMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DedupeMetadata$Builder() {
        super(DedupeMetadata.DEFAULT_INSTANCE);
    }
}
