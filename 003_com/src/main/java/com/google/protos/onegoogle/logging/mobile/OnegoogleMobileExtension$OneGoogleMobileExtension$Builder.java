/*
 * Builder for the OneGoogleMobileExtension message, started from that message's DEFAULT_INSTANCE;
 * it adds nothing at all to the lite base builder it extends.
 */
package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleMobileExtension$OneGoogleMobileExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OnegoogleMobileExtension$OneGoogleMobileExtension$Builder() {
        super(OnegoogleMobileExtension$OneGoogleMobileExtension.DEFAULT_INSTANCE);
    }
}
