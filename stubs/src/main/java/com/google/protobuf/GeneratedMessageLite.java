// Stand-in for the protobuf lite runtime's GeneratedMessageLite: the members this program's
// messages and their callers use. Each message hands its schema to newMessageInfo; MessageSchema
// reads and writes the wire format from it.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite$Builder<MessageType, BuilderType>>
    extends AbstractMessageLite<MessageType, BuilderType> implements GeneratedMessageLiteNames {

  /** Default instance of each message class, filled by registerDefaultInstance. */
  public static final Map<Object, GeneratedMessageLite> defaultInstanceMap = new ConcurrentHashMap<>();

  public int memoizedHashCode;
  int memoizedSerializedSize = -1;
  /** Raw bytes of fields this message's schema does not know, kept to be written back. */
  byte[] unknownFields;
  private boolean immutable;

  // The four forms in which generated messages override the method dispatcher. The runtime calls
  // the first; each falls through to the next, so a message overrides whichever one it has.
  // Method numbers are the MethodToInvoke ordinals plus one.
  protected Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    return dynamicMethod(GeneratedMessageLiteNames.MethodToInvoke.values()[method.ordinal()], arg0, arg1);
  }

  protected Object dynamicMethod(GeneratedMessageLiteNames.MethodToInvoke method, Object arg0, Object arg1) {
    return dynamicMethod$ar$edu$3137d17c_0$ar$ds(method.ordinal() + 1, arg0);
  }

  protected Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    return dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(method, arg0);
  }

  protected Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
    // In this stub, a message class that overrides none of the four dispatcher forms fails here at
    // run time. In the library, dynamicMethod is abstract, so each generated message has to define
    // it.
    throw new UnsupportedOperationException(getClass().getName() + " has no dynamicMethod");
  }

  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method) {
    return dynamicMethod(method, null, null);
  }

  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0) {
    return dynamicMethod(method, arg0, null);
  }

  // ---- schema ----

  public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    return new RawMessageInfo(defaultInstance, info, objects);
  }

  public static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
    defaultInstance.markImmutable();
    defaultInstanceMap.put(clazz, defaultInstance);
  }

  /** The default instance of a message class, initializing the class if need be. */
  static GeneratedMessageLite getDefaultInstance(Class<?> clazz) {
    GeneratedMessageLite result = defaultInstanceMap.get(clazz);
    if (result == null) {
      try {
        Class.forName(clazz.getName(), true, clazz.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      result = defaultInstanceMap.get(clazz);
    }
    if (result == null) {
      // If the map is still empty for the class after it has been initialized, this stub throws.
      // The library instead allocates an instance reflectively, takes that instance's default
      // instance, and stores it in the map. It throws only if that result is also null.
      throw new IllegalStateException("No default instance for " + clazz.getName());
    }
    return result;
  }

  final MessageSchema schema() {
    return MessageSchema.forClass(getClass(), this);
  }

  // ---- extensions ----

  public static <ContainingType extends MessageLite, Type> GeneratedMessageLiteNames.GeneratedExtension<ContainingType, Type> newSingularGeneratedExtension(
      ContainingType containingTypeDefaultInstance, Type defaultValue, MessageLite messageDefaultInstance,
      Internal$EnumLiteMap<?> enumTypeMap, int number, WireFormat$FieldType type, Class singularType) {
    return new GeneratedMessageLiteNames.GeneratedExtension<>(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
        new GeneratedMessageLite$ExtensionDescriptor(enumTypeMap, number, type, false, false));
  }

  public static <ContainingType extends MessageLite, Type> GeneratedMessageLiteNames.GeneratedExtension<ContainingType, Type> newRepeatedGeneratedExtension(
      ContainingType containingTypeDefaultInstance, MessageLite messageDefaultInstance, Internal$EnumLiteMap<?> enumTypeMap,
      int number, WireFormat$FieldType type, boolean isPacked, Class singularType) {
    return new GeneratedMessageLiteNames.GeneratedExtension<>(containingTypeDefaultInstance, (Type) java.util.Collections.emptyList(), messageDefaultInstance,
        new GeneratedMessageLite$ExtensionDescriptor(enumTypeMap, number, type, true, isPacked));
  }

  /** The extension as the lite runtime's own type; every extension here is one. */
  public static <MessageType extends MessageLite, T> GeneratedMessageLite$GeneratedExtension<MessageType, T> checkIsLite(GeneratedMessageLite$GeneratedExtension<MessageType, T> extension) {
    // The library takes any ExtensionLite and throws IllegalArgumentException if the extension is
    // not a lite one. This stub accepts only the lite type and returns it without any check.
    return extension;
  }

  // ---- mutability ----

  public final boolean isMutable() {
    return !immutable;
  }

  public final void markImmutable() {
    immutable = true;
  }

  /** Freezes this message, its lists and the messages it holds. */
  public final void makeImmutable() {
    // Once the flag is set, this stub returns at once, even when the flag was set only by
    // markImmutable, as registerDefaultInstance does. In that case the schema never freezes the
    // lists and nested messages. The library's makeImmutable runs the schema's makeImmutable on
    // every call and sets the flag afterwards.
    if (!immutable) {
      immutable = true;
      schema().makeImmutable(this);
    }
  }

  /** A new, empty, mutable message of this type. */
  public final MessageType newMutableInstance() {
    return (MessageType) dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_MUTABLE_INSTANCE);
  }

  // ---- builders ----

  public final BuilderType createBuilder() {
    return (BuilderType) dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER);
  }

  public final BuilderType createBuilder(MessageType prototype) {
    BuilderType builder = createBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  @Override
  public final BuilderType newBuilderForType() {
    return createBuilder();
  }

  @Override
  public final BuilderType toBuilder() {
    BuilderType builder = createBuilder();
    builder.mergeFrom((MessageType) this);
    return builder;
  }

  @Override
  public final MessageType getDefaultInstanceForType() {
    return (MessageType) dynamicMethod(GeneratedMessageLite$MethodToInvoke.GET_DEFAULT_INSTANCE);
  }

  /**
   * The dispatcher as shrunk callers call it: the MethodToInvoke ordinal plus one (5 a new builder,
   * 6 the default instance, 7 the parser).
   */
  public final Object dynamicMethod$ar$edu(int method) {
    return dynamicMethod(GeneratedMessageLite$MethodToInvoke.values()[method - 1]);
  }

  @Override
  public final Parser<MessageType> getParserForType() {
    return (Parser<MessageType>) dynamicMethod(GeneratedMessageLite$MethodToInvoke.GET_PARSER);
  }

  // ---- initialization ----

  @Override
  public final boolean isInitialized() {
    return isInitialized((MessageType) this, true);
  }

  public static final <T extends GeneratedMessageLite> boolean isInitialized(T message, boolean shouldMemoize) {
    Object memo = message.dynamicMethod(GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED);
    // This stub treats a null memo as "not yet computed" (2). The library casts the memo to Byte
    // and unboxes it directly, so a null memo would throw there.
    byte memoized = memo == null ? 2 : ((Byte) memo).byteValue();
    if (memoized == 1) {
      return true;
    }
    if (memoized == 0) {
      return false;
    }
    boolean initialized = message.schema().isInitialized(message);
    if (shouldMemoize) {
      message.dynamicMethod(GeneratedMessageLite$MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, initialized ? message : null);
    }
    return initialized;
  }

  public static <T extends GeneratedMessageLite> T checkMessageInitialized(T message) throws InvalidProtocolBufferException {
    if (message != null && !message.isInitialized()) {
      throw new InvalidProtocolBufferException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).")
          .setUnfinishedMessage(message);
    }
    return message;
  }

  // ---- writing ----

  @Override
  public int getSerializedSize() {
    if (immutable && memoizedSerializedSize >= 0) {
      return memoizedSerializedSize;
    }
    CodedOutputStream counter = CodedOutputStream.newCountingInstance();
    try {
      schema().writeTo(this, counter);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    int size = counter.getTotalBytesWritten();
    if (immutable) {
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    schema().writeTo(this, output);
  }

  @Override
  public final void writeTo(OutputStream output) throws IOException {
    CodedOutputStream coded = CodedOutputStream.newInstance(output);
    writeTo(coded);
    coded.flush();
  }

  @Override
  public final void writeDelimitedTo(OutputStream output) throws IOException {
    CodedOutputStream coded = CodedOutputStream.newInstance(output);
    coded.writeUInt32NoTag(getSerializedSize());
    writeTo(coded);
    coded.flush();
  }

  @Override
  public final byte[] toByteArray() {
    byte[] result = new byte[getSerializedSize()];
    CodedOutputStream output = CodedOutputStream.newInstance(result);
    try {
      writeTo(output);
    } catch (IOException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
    }
    output.checkNoSpaceLeft();
    return result;
  }

  @Override
  public final ByteString toByteString() {
    return ByteString.wrap(toByteArray());
  }

  // ---- reading ----

  public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    T result = (T) defaultInstance.newMutableInstance();
    try {
      result.schema().mergeFrom(result, input, registry);
      result.makeImmutable();
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(result);
    } catch (IOException e) {
      if (e.getCause() instanceof InvalidProtocolBufferException) {
        throw (InvalidProtocolBufferException) e.getCause();
      }
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(result);
    }
    return result;
  }

  public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException {
    return parsePartialFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    CodedInputStream input = CodedInputStream.newInstance(data, offset, length);
    T result = parsePartialFrom(defaultInstance, input, registry);
    input.checkLastTagWas(0);
    return result;
  }

  public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    byte[] bytes = data.toByteArray();
    return parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(defaultInstance, data, 0, data.length, registry));
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data.toByteArray());
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data.toByteArray(), registry);
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(defaultInstance, CodedInputStream.newInstance(data), registry));
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream data) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, InputStream data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(defaultInstance, CodedInputStream.newInstance(data), registry));
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(defaultInstance, input, registry));
  }

  public static <T extends GeneratedMessageLite> T parseDelimitedFrom(T defaultInstance, InputStream data) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
  }

  public static <T extends GeneratedMessageLite> T parseDelimitedFrom(T defaultInstance, InputStream data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    byte[] bytes;
    try {
      int first = data.read();
      if (first == -1) {
        return null;
      }
      int size = CodedInputStream.readRawVarint32(first, data);
      bytes = data.readNBytes(size);
      if (bytes.length != size) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    return parseFrom(defaultInstance, bytes, registry);
  }

  // ---- merging, equality, printing ----

  /** Copies the fields set in other into this mutable message, as mergeFrom does for bytes. */
  final void mergeFromMessage(MessageType other) {
    schema().mergeFrom(this, other);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    return schema().equals(this, (GeneratedMessageLite) other);
  }

  /** The hash of the message's fields, computed afresh (hashCode memoizes it once immutable). */
  public int computeHashCode() {
    return schema().hashCode(this);
  }

  @Override
  public int hashCode() {
    if (immutable && memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = schema().hashCode(this);
    if (immutable) {
      memoizedHashCode = hash;
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("# ").append(super.toString());
    schema().print(this, out, 0);
    return out.toString();
  }

  // ---- lists ----

  public static <E> InternalNames.ProtobufList<E> emptyProtobufList() {
    return ProtobufArrayList.emptyList();
  }

  public static <E> InternalNames.ProtobufList<E> mutableCopy(InternalNames.ProtobufList<E> list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static <E> Internal$ProtobufList<E> mutableCopy(Internal$ProtobufList<E> list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static InternalNames.IntList emptyIntList() {
    return IntArrayList.EMPTY_LIST;
  }

  public static InternalNames.IntList mutableCopy(InternalNames.IntList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static Internal$IntList mutableCopy(Internal$IntList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static Internal$LongList emptyLongList() {
    return LongArrayList.EMPTY_LIST;
  }

  public static Internal$LongList mutableCopy(Internal$LongList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static Internal$FloatList emptyFloatList() {
    return FloatArrayList.EMPTY_LIST;
  }

  public static Internal$FloatList mutableCopy(Internal$FloatList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static Internal$DoubleList emptyDoubleList() {
    return DoubleArrayList.EMPTY_LIST;
  }

  public static Internal$DoubleList mutableCopy(Internal$DoubleList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }

  public static Internal$BooleanList emptyBooleanList() {
    return BooleanArrayList.EMPTY_LIST;
  }

  public static Internal$BooleanList mutableCopy(Internal$BooleanList list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
  }
}
