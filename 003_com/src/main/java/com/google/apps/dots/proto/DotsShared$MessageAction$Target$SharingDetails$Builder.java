package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$SharingDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$SharingDetails$Builder() {
    super(DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE);
  }
}
