/*
 * Builder for the autocomplete response message; it always starts from the message's shared
 * default instance and adds no setters of its own.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleStackAutocompleteResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleStackAutocompleteResponse$Builder() {
        super(PeopleStackAutocompleteResponse.DEFAULT_INSTANCE);
    }
}
