/*
 * Builder for the field-less FrontendAppleAddress message, seeded with its shared default instance
 * and handed out by that message's dynamic method.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendAppleAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendAppleAddress$Builder() {
        super(FrontendAppleAddress.DEFAULT_INSTANCE);
    }
}
