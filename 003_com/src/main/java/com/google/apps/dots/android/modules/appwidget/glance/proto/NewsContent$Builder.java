package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NewsContent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public NewsContent$Builder() {
    super(NewsContent.DEFAULT_INSTANCE);
  }
}
