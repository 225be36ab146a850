package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$UrlOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$UrlOptions$Builder() {
    super(DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE);
  }
}
