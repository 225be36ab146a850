/*
 * Builder for the Latency message; its constructor gives GeneratedMessageLite$Builder the
 * Latency.DEFAULT_INSTANCE, so building starts from the empty default.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$Latency.DEFAULT_INSTANCE);
    }
}
