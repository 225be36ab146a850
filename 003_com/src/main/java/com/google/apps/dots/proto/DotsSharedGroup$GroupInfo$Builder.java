/*
 * Builder for the group info message, the type several group messages here hold; it begins from
 * the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$GroupInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$GroupInfo$Builder() {
    super(DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE);
  }
}
