/*
 * Builder for the publisher description message, which holds wiki text, description link, name,
 * domain and an empty-description message, started from its default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedCredibility$PublisherDescription$Builder extends
    GeneratedMessageLite$Builder<
      DotsSharedCredibility$PublisherDescription, DotsSharedCredibility$PublisherDescription$Builder>
    implements
    MessageLiteOrBuilder {
  /**
   * Package-private, so code elsewhere gets one through the message's new-builder case in its
   * dynamic method.
   */
  DotsSharedCredibility$PublisherDescription$Builder() {
    super(DotsSharedCredibility$PublisherDescription.DEFAULT_INSTANCE);
  }
}
