package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the TwitterUser lite message; it starts from the default instance and adds no
 * methods to the base builder.
 */
public final class DotsTweets$TwitterUser$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsTweets$TwitterUser$Builder() {
    super(DotsTweets$TwitterUser.DEFAULT_INSTANCE);
  }
}
