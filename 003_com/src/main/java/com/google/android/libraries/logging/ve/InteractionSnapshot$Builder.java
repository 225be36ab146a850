/*
 * Builder for InteractionSnapshot, started from the shared default instance; Interaction$Builder
 * edits its instance after copyOnWrite, then builds the message.
 */
package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InteractionSnapshot$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public InteractionSnapshot$Builder() {
        super(InteractionSnapshot.DEFAULT_INSTANCE);
    }
}
