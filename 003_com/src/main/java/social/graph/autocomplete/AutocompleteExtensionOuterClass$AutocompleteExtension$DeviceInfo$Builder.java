/*
 * Builder for the DeviceInfo message; its single constructor hands DeviceInfo.DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder, which uses it as the starting message.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$DeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AutocompleteExtensionOuterClass$AutocompleteExtension$DeviceInfo$Builder() {
        super(AutocompleteExtensionOuterClass$AutocompleteExtension$DeviceInfo.DEFAULT_INSTANCE);
    }
}
