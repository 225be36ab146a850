/*
 * Builder for ContentEditionPickerCardInfo messages, typed by message and builder so that no casts
 * are needed. It starts from the message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContentEditionPickerCardInfo$Builder extends GeneratedMessageLite$Builder<DotsShared$ContentEditionPickerCardInfo, DotsShared$ContentEditionPickerCardInfo$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ContentEditionPickerCardInfo$Builder() {
    super(DotsShared$ContentEditionPickerCardInfo.DEFAULT_INSTANCE);
  }
}
