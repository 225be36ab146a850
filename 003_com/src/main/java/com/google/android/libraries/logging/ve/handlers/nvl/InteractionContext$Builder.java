/*
 * Builds InteractionContext messages; each new builder starts from the default instance that
 * InteractionContext registers.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InteractionContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InteractionContext$Builder() {
        super(InteractionContext.DEFAULT_INSTANCE);
    }
}
