/*
 * Builder for DataSource messages, which have no fields. It starts from the shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DataSource$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DataSource$Builder() {
    super(DotsShared$DataSource.DEFAULT_INSTANCE);
  }
}
