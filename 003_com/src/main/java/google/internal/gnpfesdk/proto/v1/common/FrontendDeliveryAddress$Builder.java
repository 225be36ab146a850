/*
 * Builder for FrontendDeliveryAddress messages, seeded with the shared default instance;
 * FrontendDeliveryAddress creates one each time its dynamic method is asked for a builder.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendDeliveryAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendDeliveryAddress$Builder() {
        super(FrontendDeliveryAddress.DEFAULT_INSTANCE);
    }
}
