/*
 * Protobuf-lite builder for AutocompleteResponse messages, started from the shared
 * AutocompleteResponse default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteResponse$Builder() {
        super(AutocompleteResponse.DEFAULT_INSTANCE);
    }
}
