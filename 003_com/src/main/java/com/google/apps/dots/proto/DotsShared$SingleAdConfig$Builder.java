/*
 * Builder that fills a SingleAdConfig's type, ad unit and format config. Each setter first calls
 * copyOnWrite, so the builder works on its own instance and a message it already built is not
 * changed. It then writes the field, sets that field's presence bit (1, 2 or 4) and returns itself
 * for chaining.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SingleAdConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SingleAdConfig$Builder() {
    super(DotsShared$SingleAdConfig.DEFAULT_INSTANCE);
  }

  public final DotsShared$SingleAdConfig$Builder setType(DotsConstants$AdType value) {
    copyOnWrite();
    DotsShared$SingleAdConfig message = (DotsShared$SingleAdConfig) this.instance;
    // Stores the enum's wire number rather than the constant; the message's getType maps it back
    // and falls back to DFP_NATIVE_ARTICLE_AD for a number with no constant.
    message.type_ = value.getNumber();
    message.bitField0_ |= 1;
    return this;
  }

  public final DotsConstants$AdType getType() {
    return ((DotsShared$SingleAdConfig) this.instance).getType();
  }

  public final DotsShared$SingleAdConfig$Builder setAdUnit(String value) {
    // A null ad unit throws NullPointerException here, before copyOnWrite, so the instance is left
    // untouched.
    value.getClass();
    copyOnWrite();
    DotsShared$SingleAdConfig message = (DotsShared$SingleAdConfig) this.instance;
    message.bitField0_ |= 2;
    message.adUnit_ = value;
    return this;
  }

  public final DotsShared$SingleAdConfig$Builder setAdFormatConfig(DotsShared$AdFormatConfig$Builder builder) {
    // Builds the nested config before copying, so this message holds a built snapshot and not the
    // other builder's live state.
    DotsShared$AdFormatConfig value = (DotsShared$AdFormatConfig) builder.build();
    copyOnWrite();
    DotsShared$SingleAdConfig message = (DotsShared$SingleAdConfig) this.instance;
    message.adFormatConfig_ = value;
    message.bitField0_ |= 4;
    return this;
  }
}
