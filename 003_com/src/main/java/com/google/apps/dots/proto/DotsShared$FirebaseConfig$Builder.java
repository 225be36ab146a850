/*
 * Builder for FirebaseConfig messages; its constructor passes the shared default FirebaseConfig to
 * the library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FirebaseConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FirebaseConfig$Builder() {
    super(DotsShared$FirebaseConfig.DEFAULT_INSTANCE);
  }
}
