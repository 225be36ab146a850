/*
 * Builder for UserDataCollectionField messages, returned by that class's dynamicMethod for builder
 * requests.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserDataCollectionSpec$UserDataCollectionField$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$UserDataCollectionSpec$UserDataCollectionField$Builder() {
    // Starts from the shared default instance, where the type and requirement numbers are both
    // zero.
    super(DotsShared$UserDataCollectionSpec$UserDataCollectionField.DEFAULT_INSTANCE);
  }
}
