/*
 * Builder for FinskyDocid messages; its constructor passes the shared default FinskyDocid to the
 * library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FinskyDocid$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FinskyDocid$Builder() {
    super(DotsShared$FinskyDocid.DEFAULT_INSTANCE);
  }
}
