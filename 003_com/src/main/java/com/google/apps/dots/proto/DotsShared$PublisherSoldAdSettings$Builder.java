/*
 * Builder for PublisherSoldAdSettings, seeded with its default instance: empty network code, type
 * 0 and five empty ad unit lists.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PublisherSoldAdSettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PublisherSoldAdSettings$Builder() {
    super(DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE);
  }
}
