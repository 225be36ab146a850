/*
 * Builds ManagedAccounts messages with the protobuf lite builder, seeded with the shared default
 * instance and adding no setters.
 */
package com.google.protos.java.com.google.android.libraries.storage.file.backends;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ManagedAccounts$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ManagedAccounts$Builder() {
        super(ManagedAccounts.DEFAULT_INSTANCE);
    }
}
