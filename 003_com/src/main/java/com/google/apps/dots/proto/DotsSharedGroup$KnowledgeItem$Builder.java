/*
 * Builder for the knowledge item message, whose construction starts from that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$KnowledgeItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$KnowledgeItem$Builder() {
    super(DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE);
  }
}
