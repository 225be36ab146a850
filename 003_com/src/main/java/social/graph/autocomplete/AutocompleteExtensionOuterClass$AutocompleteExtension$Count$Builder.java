/*
 * Builder for the Count message; it starts from Count.DEFAULT_INSTANCE, so a built Count keeps
 * value_ at 1 unless something sets it.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$Count.DEFAULT_INSTANCE);
    }
}
