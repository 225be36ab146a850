/*
 * Builder for PersonalizedGreeting, seeded with its shared default instance; that message class
 * declares no fields, so nothing can be set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PersonalizedGreeting$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PersonalizedGreeting$Builder() {
    super(DotsShared$PersonalizedGreeting.DEFAULT_INSTANCE);
  }
}
