/*
 * Builds knowledge fact messages through the protobuf lite builder, which the constructor seeds
 * with the message's default instance; no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$KnowledgeFact$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$KnowledgeFact$Builder() {
    super(DotsShared$KnowledgeFact.DEFAULT_INSTANCE);
  }
}
