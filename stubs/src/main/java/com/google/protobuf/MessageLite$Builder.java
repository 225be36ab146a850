// Stand-in for the protobuf lite runtime's MessageLite.Builder: the members this program calls.
package com.google.protobuf;

public interface MessageLite$Builder extends MessageLiteOrBuilder, Cloneable {
  MessageLite build();

  MessageLite buildPartial();

  MessageLite$Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException;

  MessageLite$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
      throws java.io.IOException;
}
