/*
 * Builder for Section Acl messages, seeded from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Section$Acl$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Section$Acl$Builder() {
    // No field is set at the start.
    super(DotsShared$Section$Acl.DEFAULT_INSTANCE);
  }
}
