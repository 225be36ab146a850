/*
 * Builds FirstPartyAppCaller messages, whose single field is a package name that defaults to an
 * empty string.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FirstPartyAppCaller$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FirstPartyAppCaller$Builder() {
        // Starts from the shared default instance.
        super(FirstPartyAppCaller.DEFAULT_INSTANCE);
    }
}
