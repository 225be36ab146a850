/*
 * Builder for the RpcRequest message; its only constructor gives GeneratedMessageLite$Builder the
 * RpcRequest.DEFAULT_INSTANCE as the message to build from.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.DEFAULT_INSTANCE);
    }
}
