/*
 * Builder for the knowledge item group summary message; each new one begins from the message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$KnowledgeItemGroupSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$KnowledgeItemGroupSummary$Builder() {
    super(DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE);
  }
}
