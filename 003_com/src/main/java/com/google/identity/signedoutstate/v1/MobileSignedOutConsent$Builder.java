/*
 * Builder for MobileSignedOutConsent messages, starting from the shared default instance, with
 * only the inherited builder methods.
 */
package com.google.identity.signedoutstate.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MobileSignedOutConsent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MobileSignedOutConsent$Builder() {
        super(MobileSignedOutConsent.DEFAULT_INSTANCE);
    }
}
