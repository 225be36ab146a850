/*
 * Builder for RequestHeader, starting from the default instance where bucket_ is empty and the
 * other fields hold Java defaults.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RequestHeader$Builder() {
        super(RequestHeader.DEFAULT_INSTANCE);
    }
}
