/*
 * Builder for Form messages; its constructor passes the shared default Form to the library builder
 * superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Form$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Form$Builder() {
    super(DotsShared$Form.DEFAULT_INSTANCE);
  }
}
