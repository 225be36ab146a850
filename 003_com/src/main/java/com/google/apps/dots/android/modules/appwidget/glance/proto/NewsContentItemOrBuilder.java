package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of a widget's news content item. */
public interface NewsContentItemOrBuilder extends MessageLiteOrBuilder {
}
