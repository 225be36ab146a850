/*
 * Builder for the Error message; the constructor seeds GeneratedMessageLite$Builder with
 * Error.DEFAULT_INSTANCE, and the class adds no setters or fields of its own.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$Error.DEFAULT_INSTANCE);
    }
}
