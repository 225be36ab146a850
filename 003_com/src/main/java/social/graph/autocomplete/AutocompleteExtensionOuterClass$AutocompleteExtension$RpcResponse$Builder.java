/*
 * Builds RpcResponse messages; RpcResponse's dynamic method creates one when asked for a new
 * builder.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder() {
        // Starts from the shared default instance, so every field of the built RpcResponse begins
        // unset.
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.DEFAULT_INSTANCE);
    }
}
