/*
 * Builds an ad configuration by editing a private copy of the message. Each setter calls
 * copyOnWrite, marks the field's presence bit, stores the value and returns the builder so calls
 * can be chained.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdConfig$Builder() {
    super(DotsShared$AdConfig.DEFAULT_INSTANCE);
  }

  public final DotsShared$AdConfig$Builder setType(int value) {
    copyOnWrite();
    DotsShared$AdConfig message = (DotsShared$AdConfig) this.instance;
    // Type uses bit 1, the publisher ad unit 2, the share 4 and the Google ad unit 8, so each
    // setter marks a distinct field.
    message.bitField0_ |= 1;
    // type_ is a plain int, so no enum check is made on the value stored.
    message.type_ = value;
    return this;
  }

  public final DotsShared$AdConfig$Builder setGoogleAdunit(String value) {
    copyOnWrite();
    DotsShared$AdConfig message = (DotsShared$AdConfig) this.instance;
    message.bitField0_ |= 8;
    message.googleAdunit_ = value;
    return this;
  }

  public final DotsShared$AdConfig$Builder setPublisherAdunit(String value) {
    copyOnWrite();
    DotsShared$AdConfig message = (DotsShared$AdConfig) this.instance;
    message.bitField0_ |= 2;
    message.publisherAdunit_ = value;
    return this;
  }

  public final DotsShared$AdConfig$Builder setPublisherShare(float value) {
    copyOnWrite();
    DotsShared$AdConfig message = (DotsShared$AdConfig) this.instance;
    message.bitField0_ |= 4;
    message.publisherShare_ = value;
    return this;
  }
}
