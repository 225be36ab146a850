// Stand-in for the protobuf lite runtime's Parser: the members this program calls.
package com.google.protobuf;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface Parser<MessageType> {
  MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

  MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

  MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;

  MessageType parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

  MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException;

  MessageType parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

  MessageType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException;

  MessageType parseFrom(InputStream data) throws InvalidProtocolBufferException;

  MessageType parseFrom(InputStream data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

  MessageType parseDelimitedFrom(InputStream data) throws InvalidProtocolBufferException;

  MessageType parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;
}
