package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the TwitterMedia lite message; it starts from the default instance and adds no
 * methods to the base builder.
 */
public final class DotsTweets$TwitterMedia$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsTweets$TwitterMedia$Builder() {
    super(DotsTweets$TwitterMedia.DEFAULT_INSTANCE);
  }
}
