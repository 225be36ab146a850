/*
 * Builder for the OneGoogleMobileEvent message, started from that message's DEFAULT_INSTANCE; it
 * adds nothing to the lite base builder it extends.
 */
package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleMobileEvent$OneGoogleMobileEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OnegoogleMobileEvent$OneGoogleMobileEvent$Builder() {
        super(OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE);
    }
}
