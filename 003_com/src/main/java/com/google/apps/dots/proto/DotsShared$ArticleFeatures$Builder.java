/*
 * Builder for the field-less article features message. It starts from the default instance and
 * adds nothing to the lite builder it extends.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ArticleFeatures$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ArticleFeatures$Builder() {
    super(DotsShared$ArticleFeatures.DEFAULT_INSTANCE);
  }
}
