/*
 * Builder for a label and value pair message, started from that message's default instance, with
 * no setters beyond the base builder's.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedCredibility$PublisherInfoField$Builder extends
    GeneratedMessageLite$Builder<
      DotsSharedCredibility$PublisherInfoField, DotsSharedCredibility$PublisherInfoField$Builder>
    implements
    MessageLiteOrBuilder {
  /**
   * Package-private; the message's own new-builder case in its dynamic method creates instances of
   * it.
   */
  DotsSharedCredibility$PublisherInfoField$Builder() {
    super(DotsSharedCredibility$PublisherInfoField.DEFAULT_INSTANCE);
  }
}
