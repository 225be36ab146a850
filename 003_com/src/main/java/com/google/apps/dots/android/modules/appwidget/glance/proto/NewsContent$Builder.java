/*
 * Builder for the widget's stored NewsContent. withArticles calls clearNewsArticles and then
 * addAllNewsArticles to swap in the fetched articles.
 */
package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NewsContent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public NewsContent$Builder() {
    super(NewsContent.DEFAULT_INSTANCE);
  }

  /** Removes every article (repeated field 1). */
  public NewsContent$Builder clearNewsArticles() {
    // copyOnWrite runs before every edit so the change goes to the builder's own copy of the
    // message.
    copyOnWrite();
    ((NewsContent) instance).newsArticles_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }

  /** Appends the articles (repeated field 1). */
  public NewsContent$Builder addAllNewsArticles(Iterable<? extends NewsContentItem> values) {
    copyOnWrite();
    NewsContent message = (NewsContent) instance;
    // The list may be an immutable one, such as the empty list set by clearNewsArticles, so it is
    // copied before anything is appended.
    message.newsArticles_ = GeneratedMessageLite.mutableCopy(message.newsArticles_);
    for (NewsContentItem value : values) {
      message.newsArticles_.add(value);
    }
    return this;
  }
}
