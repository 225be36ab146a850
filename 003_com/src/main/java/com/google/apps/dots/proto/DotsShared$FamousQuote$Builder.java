/*
 * Builder for FamousQuote messages; the constructor gives the library builder superclass the
 * shared default FamousQuote to start from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FamousQuote$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FamousQuote$Builder() {
    super(DotsShared$FamousQuote.DEFAULT_INSTANCE);
  }
}
