/*
 * Builder for Link, seeded from the message's default instance; it declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Link$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$Link$Builder() {
    super(DotsSyncV3$Link.DEFAULT_INSTANCE);
  }
}
