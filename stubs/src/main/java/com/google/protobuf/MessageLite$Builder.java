// Stand-in for the protobuf lite runtime's MessageLite.Builder: the members this program calls.
package com.google.protobuf;

public interface MessageLite$Builder extends MessageLiteOrBuilder, Cloneable {
  MessageLite build();

  MessageLite buildPartial();

  MessageLite$Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException;

  /** Merges the fields set in other, a message of this builder's type, through its bytes. */
  default MessageLite$Builder mergeFrom(MessageLite other) {
    if (!getDefaultInstanceForType().getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    try {
      return mergeFrom(other.toByteArray());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException(e);
    }
  }

  MessageLite$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
      throws java.io.IOException;
}
