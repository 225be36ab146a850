/*
 * Builder for EditionCarouselElement messages; its constructor gives the library builder
 * superclass that message's shared default instance to start from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$EditionCarouselElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$EditionCarouselElement$Builder() {
    super(DotsShared$EditionCarouselElement.DEFAULT_INSTANCE);
  }
}
