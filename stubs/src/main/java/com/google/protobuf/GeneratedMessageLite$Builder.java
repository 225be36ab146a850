// Stand-in for the protobuf lite runtime's GeneratedMessageLite.Builder: the members this
// program's builders and their callers use. The builder edits a mutable message, instance, and
// copies it before the first change after a build.
package com.google.protobuf;

import java.io.IOException;

public abstract class GeneratedMessageLite$Builder<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite$Builder<MessageType, BuilderType>>
    extends AbstractMessageLite$Builder<MessageType, BuilderType> {

  private final MessageType defaultInstance;
  public MessageType instance;
  /** True once build() or buildPartial() has frozen instance; shrunk callers copy it then, as copyOnWrite does. */
  public boolean isBuilt;

  protected GeneratedMessageLite$Builder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.instance = defaultInstance.newMutableInstance();
  }

  /** Makes instance safe to change: a built (frozen) message is first copied. */
  public final void copyOnWrite() {
    if (!instance.isMutable()) {
      copyOnWriteInternal();
    }
    isBuilt = false;
  }

  public void copyOnWriteInternal() {
    MessageType copy = defaultInstance.newMutableInstance();
    copy.mergeFromMessage(instance);
    instance = copy;
  }

  @Override
  public final boolean isInitialized() {
    return GeneratedMessageLite.isInitialized(instance, false);
  }

  public final BuilderType clear() {
    instance = defaultInstance.newMutableInstance();
    isBuilt = false;
    return (BuilderType) this;
  }

  @Override
  public BuilderType clone() {
    BuilderType builder = defaultInstance.newBuilderForType();
    builder.instance = buildPartial();
    builder.isBuilt = true;
    return builder;
  }

  /** The same copy as clone(), under the second name the shrinker gave it (callers in analytics' PathCruncher). */
  public final BuilderType clone_2() {
    return clone();
  }

  @Override
  public MessageType buildPartial() {
    isBuilt = true;
    if (!instance.isMutable()) {
      return instance;
    }
    instance.makeImmutable();
    return instance;
  }

  @Override
  public final MessageType build() {
    MessageType result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /** mergeFrom(message) as shrunk callers call it, the builder not returned. */
  public final void mergeFrom$ar$ds$57438c5_0(MessageType message) {
    mergeFrom(message);
  }

  public BuilderType mergeFrom(MessageType message) {
    if (getDefaultInstanceForType().equals(message)) {
      return (BuilderType) this;
    }
    copyOnWrite();
    instance.mergeFromMessage(message);
    return (BuilderType) this;
  }

  /** Merges the set fields of other, which must be a message of this builder's type. */
  @Override
  public BuilderType mergeFrom(MessageLite other) {
    if (!getDefaultInstanceForType().getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    return mergeFrom((MessageType) other);
  }

  /** mergeFrom for a message of this builder's type, as the program's callers name it. */
  public final BuilderType internalMergeFrom(MessageType message) {
    return mergeFrom(message);
  }

  /** internalMergeFrom(message) as shrunk callers call it, the builder not returned. */
  public final void internalMergeFrom$ar$ds$1b16a77c_0(MessageType message) {
    mergeFrom(message);
  }

  @Override
  public MessageType getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public BuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    copyOnWrite();
    instance.schema().mergeFrom(instance, input, registry);
    return (BuilderType) this;
  }

  @Override
  public BuilderType mergeFrom(byte[] data) throws InvalidProtocolBufferException {
    return mergeFrom(data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry());
  }

  public BuilderType mergeFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return mergeFrom(data, 0, data.length, registry);
  }

  public BuilderType mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    try {
      CodedInputStream input = CodedInputStream.newInstance(data, offset, length);
      mergeFrom(input, registry);
      input.checkLastTagWas(0);
      return (BuilderType) this;
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }

  public BuilderType mergeFrom(ByteString data) throws InvalidProtocolBufferException {
    return mergeFrom(data.toByteArray());
  }

  public BuilderType mergeFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return mergeFrom(data.toByteArray(), registry);
  }
}
