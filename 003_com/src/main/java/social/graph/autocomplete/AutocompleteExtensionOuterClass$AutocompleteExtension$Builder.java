/*
 * Builder for the AutocompleteExtension message, with no setters of its own: its only constructor
 * starts it from that message's shared DEFAULT_INSTANCE.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension.DEFAULT_INSTANCE);
    }
}
