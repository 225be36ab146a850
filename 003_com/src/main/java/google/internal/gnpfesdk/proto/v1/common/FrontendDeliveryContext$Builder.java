/*
 * Builder for FrontendDeliveryContext messages, seeded with the shared default instance;
 * FrontendDeliveryContext creates one each time its dynamic method is asked for a builder.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendDeliveryContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendDeliveryContext$Builder() {
        super(FrontendDeliveryContext.DEFAULT_INSTANCE);
    }
}
