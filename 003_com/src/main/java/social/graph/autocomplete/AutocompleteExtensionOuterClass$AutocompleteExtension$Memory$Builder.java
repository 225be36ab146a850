/*
 * Builder for the Memory message; the constructor passes Memory.DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder, and the class declares nothing else.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$Memory.DEFAULT_INSTANCE);
    }
}
