// Stand-in for the protobuf nano runtime's MessageNano: the base of the generated nano messages,
// which write and read their own fields.
package com.google.protobuf.nano;

import java.io.IOException;
import java.util.Arrays;

public abstract class MessageNano {
  protected volatile int cachedSize = -1;

  /** The size from the last getSerializedSize, computed now if there was none. */
  public int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  public int getSerializedSize() {
    int size = computeSerializedSize();
    cachedSize = size;
    return size;
  }

  protected int computeSerializedSize() {
    return 0;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {}

  public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

  public static final byte[] toByteArray(MessageNano msg) {
    byte[] result = new byte[msg.getSerializedSize()];
    toByteArray(msg, result, 0, result.length);
    return result;
  }

  public static final void toByteArray(MessageNano msg, byte[] data, int offset, int length) {
    try {
      CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(data, offset, length);
      msg.writeTo(output);
      output.checkNoSpaceLeft();
    } catch (IOException e) {
      throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
    }
  }

  public static final <T extends MessageNano> T mergeFrom(T msg, byte[] data) throws InvalidProtocolBufferNanoException {
    return mergeFrom(msg, data, 0, data.length);
  }

  public static final <T extends MessageNano> T mergeFrom(T msg, byte[] data, int off, int len) throws InvalidProtocolBufferNanoException {
    try {
      CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data, off, len);
      msg.mergeFrom(input);
      input.checkLastTagWas(0);
      return msg;
    } catch (InvalidProtocolBufferNanoException e) {
      throw e;
    } catch (IOException e) {
      throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
    }
  }

  /** Whether two messages of one class encode to the same bytes. */
  public static final boolean messageNanoEquals(MessageNano a, MessageNano b) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null || a.getClass() != b.getClass()) {
      return false;
    }
    int size = a.getSerializedSize();
    if (b.getSerializedSize() != size) {
      return false;
    }
    return Arrays.equals(toByteArray(a), toByteArray(b));
  }

  @Override
  public String toString() {
    return MessageNanoPrinter.print(this);
  }

  @Override
  public MessageNano clone() throws CloneNotSupportedException {
    return (MessageNano) super.clone();
  }
}
