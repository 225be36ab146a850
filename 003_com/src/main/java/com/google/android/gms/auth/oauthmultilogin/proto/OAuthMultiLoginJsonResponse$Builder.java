/*
 * Builder for OAuthMultiLoginJsonResponse, started from the message's default instance; it adds no
 * setters of its own.
 */
package com.google.android.gms.auth.oauthmultilogin.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OAuthMultiLoginJsonResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OAuthMultiLoginJsonResponse$Builder() {
        super(OAuthMultiLoginJsonResponse.DEFAULT_INSTANCE);
    }
}
