/*
 * Builder for FormTemplate messages; its constructor passes the shared default FormTemplate to the
 * library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FormTemplate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FormTemplate$Builder() {
    super(DotsShared$FormTemplate.DEFAULT_INSTANCE);
  }
}
