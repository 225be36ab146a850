// Stand-in for the protobuf lite runtime's GeneratedMessageLite.DefaultInstanceBasedParser: parses
// a message of the default instance's type.
package com.google.protobuf;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Hands each parse call to the matching static GeneratedMessageLite method together with the
 * stored default instance, so one parser serves every message of that type; the byte-array partial
 * parse uses the empty extension registry.
 */
public class GeneratedMessageLite$DefaultInstanceBasedParser<T extends GeneratedMessageLite> implements Parser<T> {
  private final T defaultInstance;

  public GeneratedMessageLite$DefaultInstanceBasedParser(T defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parsePartialFrom(defaultInstance, input, registry);
  }

  @Override
  public T parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, input, registry);
  }

  @Override
  public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data);
  }

  @Override
  public T parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
  }

  @Override
  public T parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data);
  }

  @Override
  public T parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
  }

  @Override
  public T parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data);
  }

  @Override
  public T parseFrom(InputStream data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data);
  }

  @Override
  public T parseFrom(InputStream data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
  }

  @Override
  public T parseDelimitedFrom(InputStream data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, data);
  }

  @Override
  public T parsePartialFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parsePartialFrom(defaultInstance, data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry());
  }
}
