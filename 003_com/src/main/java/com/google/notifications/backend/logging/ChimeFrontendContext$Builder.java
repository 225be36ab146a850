/*
 * Builder for ChimeFrontendContext messages, seeded with that type's shared default instance. It
 * adds a bulk append for the repeated threadContext field.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChimeFrontendContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChimeFrontendContext$Builder() {
        super(ChimeFrontendContext.DEFAULT_INSTANCE);
    }

    public final void addAllThreadContext$ar$ds(Iterable<?> threadContexts) {
        // Copies the message first if it may be shared with a message built earlier, so the append
        // cannot change that message.
        copyOnWrite();
        ChimeFrontendContext message = (ChimeFrontendContext) this.instance;
        // A list taken from the default instance or a built message may be fixed, so it is swapped
        // for a growable copy before anything is added.
        if (!message.threadContext_.isModifiable()) {
            message.threadContext_ = GeneratedMessageLite.mutableCopy(message.threadContext_);
        }
        // Appends every element in iteration order after the existing ones; an empty iterable
        // leaves the list unchanged.
        AbstractMessageLite.addAll(threadContexts, message.threadContext_);
    }
}
