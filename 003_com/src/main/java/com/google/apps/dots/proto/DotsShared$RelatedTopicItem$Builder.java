/*
 * Builder for RelatedTopicItem messages, seeded from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$RelatedTopicItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$RelatedTopicItem$Builder() {
    // No field is set at the start.
    super(DotsShared$RelatedTopicItem.DEFAULT_INSTANCE);
  }
}
