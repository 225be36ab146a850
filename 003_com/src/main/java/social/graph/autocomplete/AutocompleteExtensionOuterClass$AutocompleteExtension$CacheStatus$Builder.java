/*
 * Builder for the CacheStatus message; the constructor passes CacheStatus.DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder, so each new builder begins from the empty default message.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus.DEFAULT_INSTANCE);
    }
}
