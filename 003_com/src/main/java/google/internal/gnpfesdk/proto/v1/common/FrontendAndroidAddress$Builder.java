/*
 * Builder for FrontendAndroidAddress messages, seeded with that class's shared default instance;
 * the message's dynamic method creates one whenever a builder is requested.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendAndroidAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendAndroidAddress$Builder() {
        super(FrontendAndroidAddress.DEFAULT_INSTANCE);
    }
}
