/*
 * Builder for an application's type message, with setters for its type and its app id. Each setter
 * copies the shared message first, then writes the field and its presence bit.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ApplicationSummary$AppType$Builder extends GeneratedMessageLite$Builder<DotsShared$ApplicationSummary$AppType, DotsShared$ApplicationSummary$AppType$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ApplicationSummary$AppType$Builder() {
    super(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ApplicationSummary$AppType$Builder setType(DotsShared$ApplicationSummary$AppType$Type value) {
    copyOnWrite();
    DotsShared$ApplicationSummary$AppType msg = instance;
    // Only the enum's number is stored; a null type throws here, after the copy.
    msg.type_ = value.getNumber();
    // Type has bit 0x1 and app id has 0x2, so setting both gives bitField0_ the value 0x3.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsShared$ApplicationSummary$AppType$Builder setAppId(String value) {
    copyOnWrite();
    DotsShared$ApplicationSummary$AppType msg = instance;
    msg.appId_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }
}
