/*
 * Builds AccountInfo messages with the protobuf lite builder, seeded with the shared default
 * instance and adding no setters.
 */
package com.google.protos.java.com.google.android.libraries.storage.file.backends;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccountInfo$Builder() {
        super(AccountInfo.DEFAULT_INSTANCE);
    }
}
