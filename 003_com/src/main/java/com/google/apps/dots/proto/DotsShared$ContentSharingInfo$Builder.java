/*
 * Builder for ContentSharingInfo messages, typed by message and builder. It starts from the
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContentSharingInfo$Builder extends GeneratedMessageLite$Builder<DotsShared$ContentSharingInfo, DotsShared$ContentSharingInfo$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ContentSharingInfo$Builder() {
    super(DotsShared$ContentSharingInfo.DEFAULT_INSTANCE);
  }
}
