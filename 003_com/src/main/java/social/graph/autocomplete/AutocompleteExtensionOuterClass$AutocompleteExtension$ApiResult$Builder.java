/*
 * Builder for the ApiResult message, seeded with that message's shared default instance as its
 * starting value.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder() {
        // Referencing DEFAULT_INSTANCE loads the ApiResult class, whose static field creates and
        // registers it.
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult.DEFAULT_INSTANCE);
    }
}
