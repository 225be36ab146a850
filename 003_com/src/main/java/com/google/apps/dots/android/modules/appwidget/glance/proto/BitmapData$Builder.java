/*
 * Builder seeded with BitmapData's default instance; it declares no setters, so only the inherited
 * builder operations apply.
 */
package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BitmapData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BitmapData$Builder() {
    super(BitmapData.DEFAULT_INSTANCE);
  }
}
