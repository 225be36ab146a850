/*
 * Builder for SectionAds, returned by SectionAds' dynamicMethod when a builder is requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionAds$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionAds$Builder() {
    // Starts from the default, with adControl_ null and bitField0_ 0.
    super(DotsShared$SectionAds.DEFAULT_INSTANCE);
  }
}
