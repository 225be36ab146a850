// Stand-in for the protobuf lite runtime's MessageLiteOrBuilder: the members this program calls.
package com.google.protobuf;

public interface MessageLiteOrBuilder {
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
