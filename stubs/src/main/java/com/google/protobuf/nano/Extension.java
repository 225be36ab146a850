// Stand-in for the protobuf nano runtime's Extension: an extension field of a nano message, read
// from and written to the message's unknown-field store. Message-typed extensions (nano or lite
// messages) are what this program declares.
package com.google.protobuf.nano;

import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.List;

public class Extension<M extends ExtendableMessageNano<M>, T> {
  public static final int TYPE_GROUP = 10;
  public static final int TYPE_MESSAGE = 11;

  protected final int type;
  protected final Class<T> clazz;
  protected final MessageLite defaultInstance;
  public final int tag;

  private Extension(int type, Class<T> clazz, MessageLite defaultInstance, int tag) {
    this.type = type;
    this.clazz = clazz;
    this.defaultInstance = defaultInstance;
    this.tag = tag;
  }

  public static <M extends ExtendableMessageNano<M>, T extends MessageNano> Extension<M, T> createMessageTyped(int type, Class<T> clazz, long tag) {
    return new Extension<>(type, clazz, null, (int) tag);
  }

  public static <M extends ExtendableMessageNano<M>, T extends MessageLite> Extension<M, T> createMessageLiteTyped(int type, Class<T> clazz, T defaultInstance, long tag) {
    return new Extension<>(type, clazz, defaultInstance, (int) tag);
  }

  /**
   * Only the last stored occurrence is read, as one message. The nano runtime also reads repeated
   * extensions, whose class is an array type, into an array of every occurrence. This stub does
   * not, and reflection fails on an array class, so such an extension ends in
   * IllegalArgumentException.
   */
  final T getValueFrom(List<UnknownFieldData> unknownFields) {
    if (unknownFields == null || unknownFields.isEmpty()) {
      return null;
    }
    UnknownFieldData last = unknownFields.get(unknownFields.size() - 1);
    try {
      CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(last.bytes);
      if (defaultInstance != null) {
        return clazz.cast(input.readMessageLite(defaultInstance.getParserForType()));
      }
      T value = clazz.getDeclaredConstructor().newInstance();
      if (type == TYPE_GROUP) {
        input.readGroup((MessageNano) value, WireFormatNano.getTagFieldNumber(tag));
      } else {
        input.readMessage((MessageNano) value);
      }
      return value;
    } catch (IOException e) {
      throw new IllegalArgumentException("Error reading extension field", e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Error creating instance of class " + clazz, e);
    }
  }

  final int computeSerializedSize(Object value) {
    int fieldNumber = WireFormatNano.getTagFieldNumber(tag);
    if (value instanceof MessageLite) {
      int size = ((MessageLite) value).getSerializedSize();
      return CodedOutputByteBufferNano.computeTagSize(fieldNumber) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }
    if (type == TYPE_GROUP) {
      return CodedOutputByteBufferNano.computeGroupSize(fieldNumber, (MessageNano) value);
    }
    return CodedOutputByteBufferNano.computeMessageSize(fieldNumber, (MessageNano) value);
  }

  final void writeTo(Object value, CodedOutputByteBufferNano output) throws IOException {
    int fieldNumber = WireFormatNano.getTagFieldNumber(tag);
    if (value instanceof MessageLite) {
      output.writeMessageLite(fieldNumber, (MessageLite) value);
    } else if (type == TYPE_GROUP) {
      output.writeGroup(fieldNumber, (MessageNano) value);
    } else {
      output.writeMessage(fieldNumber, (MessageNano) value);
    }
  }
}
