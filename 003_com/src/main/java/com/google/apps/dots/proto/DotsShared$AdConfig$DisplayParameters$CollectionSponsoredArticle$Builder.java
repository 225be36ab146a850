/*
 * Builder that starts from the CollectionSponsoredArticle default instance and declares no setters
 * beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle$Builder() {
    super(DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.DEFAULT_INSTANCE);
  }
}
