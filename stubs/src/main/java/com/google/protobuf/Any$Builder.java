// Stand-in for the builder of protobuf's well-known Any message.
package com.google.protobuf;

public final class Any$Builder extends GeneratedMessageLite$Builder<Any, Any$Builder> implements MessageLiteOrBuilder {
  Any$Builder() {
    super(Any.DEFAULT_INSTANCE);
  }
}
