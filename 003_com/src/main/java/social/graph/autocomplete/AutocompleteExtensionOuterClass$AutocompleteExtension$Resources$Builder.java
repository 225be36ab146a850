/*
 * Builder for the Resources message; it starts from Resources.DEFAULT_INSTANCE through the
 * GeneratedMessageLite$Builder constructor and adds no members.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$Resources.DEFAULT_INSTANCE);
    }
}
