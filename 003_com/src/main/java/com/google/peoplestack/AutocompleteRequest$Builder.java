/*
 * Protobuf-lite builder for AutocompleteRequest messages, started from the shared
 * AutocompleteRequest default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteRequest$Builder() {
        super(AutocompleteRequest.DEFAULT_INSTANCE);
    }
}
