/*
 * Builder for FirebaseConfig$SubscribeToPublisherEventTrigger messages; its constructor hands that
 * message's shared default instance to the library builder superclass as its starting point.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger$Builder() {
    super(DotsShared$FirebaseConfig$SubscribeToPublisherEventTrigger.DEFAULT_INSTANCE);
  }
}
