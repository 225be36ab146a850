/*
 * Builder for the ApplicationIdentifier message, which begins from its shared default instance and
 * inherits all building from the lite base.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppProto$ApplicationIdentifier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AppProto$ApplicationIdentifier$Builder() {
        super(AppProto$ApplicationIdentifier.DEFAULT_INSTANCE);
    }
}
