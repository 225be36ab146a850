package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the TwitterTweet lite message; it starts from the default instance and adds no
 * methods to the base builder.
 */
public final class DotsTweets$TwitterTweet$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsTweets$TwitterTweet$Builder() {
    super(DotsTweets$TwitterTweet.DEFAULT_INSTANCE);
  }
}
