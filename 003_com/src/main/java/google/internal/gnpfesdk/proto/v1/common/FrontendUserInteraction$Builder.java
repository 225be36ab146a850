/*
 * Builder for the front-end user-interaction message, starting from its shared default instance;
 * it adds no setters.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendUserInteraction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendUserInteraction$Builder() {
        super(FrontendUserInteraction.DEFAULT_INSTANCE);
    }
}
