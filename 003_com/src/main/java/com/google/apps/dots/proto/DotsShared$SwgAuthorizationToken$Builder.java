/*
 * Starts a builder for the authorization token from its shared default instance; the token's
 * message info lists no fields, so it builds an empty message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SwgAuthorizationToken$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SwgAuthorizationToken$Builder() {
    super(DotsShared$SwgAuthorizationToken.DEFAULT_INSTANCE);
  }
}
