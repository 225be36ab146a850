/*
 * Builds ClientIcon messages from the shared default instance; its type arguments let inherited
 * builder methods return ClientIcon types without casts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientIcon$Builder extends GeneratedMessageLite$Builder<DotsShared$ClientIcon, DotsShared$ClientIcon$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ClientIcon$Builder() {
    super(DotsShared$ClientIcon.DEFAULT_INSTANCE);
  }
}
