/*
 * Builder for one widget news item, seeded with NewsContentItem's default instance; it declares no
 * setters of its own.
 */
package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NewsContentItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public NewsContentItem$Builder() {
    super(NewsContentItem.DEFAULT_INSTANCE);
  }
}
