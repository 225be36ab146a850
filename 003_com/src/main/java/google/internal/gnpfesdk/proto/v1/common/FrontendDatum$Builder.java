/*
 * Builder for FrontendDatum messages; it starts from the shared default instance and is what
 * FrontendDatum returns for builder requests.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendDatum$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendDatum$Builder() {
        super(FrontendDatum.DEFAULT_INSTANCE);
    }
}
