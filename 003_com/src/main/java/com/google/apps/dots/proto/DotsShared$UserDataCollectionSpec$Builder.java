/*
 * Builder that UserDataCollectionSpec's dynamicMethod returns for builder requests.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserDataCollectionSpec$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$UserDataCollectionSpec$Builder() {
    // Starts from the message's shared default instance.
    super(DotsShared$UserDataCollectionSpec.DEFAULT_INSTANCE);
  }
}
