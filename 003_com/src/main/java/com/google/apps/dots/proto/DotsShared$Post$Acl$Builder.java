/*
 * Builder for the Post Acl message, seeded with that message's shared default instance as its
 * empty start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Post$Acl$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Post$Acl$Builder() {
    super(DotsShared$Post$Acl.DEFAULT_INSTANCE);
  }
}
