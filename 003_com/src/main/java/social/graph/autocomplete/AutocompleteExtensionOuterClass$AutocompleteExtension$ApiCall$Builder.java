/*
 * Builder for the ApiCall message, seeded with that message's shared default instance as its
 * starting value.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder() {
        // Referencing DEFAULT_INSTANCE loads the ApiCall class, whose static field creates and
        // registers it.
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall.DEFAULT_INSTANCE);
    }
}
