/*
 * Builds OAuthLoginForOsidResponse messages using the generic protobuf lite builder.
 */
package com.google.android.gms.auth.oauthmultilogin.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OAuthLoginForOsidResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OAuthLoginForOsidResponse$Builder() {
        // The default instance tells the base builder which message type to create.
        super(OAuthLoginForOsidResponse.DEFAULT_INSTANCE);
    }
}
