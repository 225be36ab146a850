// Stand-in for the protobuf nano runtime's CodedOutputByteBufferNano: writes the protobuf wire
// format into a fixed array through a little-endian ByteBuffer, and computes field sizes.
package com.google.protobuf.nano;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class CodedOutputByteBufferNano {
  /** The output; its position is the next byte to write, its limit the end of the space. */
  public final ByteBuffer buffer;

  private CodedOutputByteBufferNano(byte[] array, int offset, int length) {
    this.buffer = ByteBuffer.wrap(array, offset, length);
    this.buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  public static CodedOutputByteBufferNano newInstance(byte[] flatArray) {
    return newInstance(flatArray, 0, flatArray.length);
  }

  public static CodedOutputByteBufferNano newInstance(byte[] flatArray, int offset, int length) {
    return new CodedOutputByteBufferNano(flatArray, offset, length);
  }

  // ---- tagged fields ----

  public void writeDouble(int fieldNumber, double value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
    writeDoubleNoTag(value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
    writeFloatNoTag(value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeInt32NoTag(value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
    writeRawLittleEndian64(value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
    writeRawLittleEndian32(value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawByte(value ? 1 : 0);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
    writeStringNoTag(value);
  }

  public void writeGroup(int fieldNumber, MessageNano value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_START_GROUP);
    value.writeTo(this);
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP);
  }

  public void writeMessage(int fieldNumber, MessageNano value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
    writeMessageNoTag(value);
  }

  /** Writes a lite-runtime message as a length-delimited field. */
  public void writeMessageLite(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
    byte[] bytes = value.toByteArray();
    writeRawVarint32(bytes.length);
    writeRawBytes(bytes);
  }

  public void writeBytes(int fieldNumber, byte[] value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
    writeBytesNoTag(value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawVarint32(value);
  }

  public void writeEnum(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void writeSFixed32(int fieldNumber, int value) throws IOException {
    writeFixed32(fieldNumber, value);
  }

  public void writeSFixed64(int fieldNumber, long value) throws IOException {
    writeFixed64(fieldNumber, value);
  }

  public void writeSInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawVarint32(encodeZigZag32(value));
  }

  public void writeSInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
    writeRawVarint64(encodeZigZag64(value));
  }

  // ---- values without tags ----

  public void writeDoubleNoTag(double value) throws IOException {
    writeRawLittleEndian64(Double.doubleToLongBits(value));
  }

  public void writeFloatNoTag(float value) throws IOException {
    writeRawLittleEndian32(Float.floatToIntBits(value));
  }

  public void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeRawVarint64(value);
    }
  }

  public void writeInt64NoTag(long value) throws IOException {
    writeRawVarint64(value);
  }

  public void writeBoolNoTag(boolean value) throws IOException {
    writeRawByte(value ? 1 : 0);
  }

  public void writeStringNoTag(String value) throws IOException {
    // A string with an unpaired surrogate gets a replacement byte here, because String.getBytes
    // replaces what it cannot encode, while the nano runtime's own UTF-8 encoder throws
    // IllegalArgumentException for it.
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeRawVarint32(bytes.length);
    writeRawBytes(bytes);
  }

  public void writeBytesNoTag(byte[] value) throws IOException {
    writeRawVarint32(value.length);
    writeRawBytes(value);
  }

  public void writeMessageNoTag(MessageNano value) throws IOException {
    writeRawVarint32(value.getCachedSize());
    value.writeTo(this);
  }

  // ---- raw ----

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    writeRawVarint32(WireFormatNano.makeTag(fieldNumber, wireType));
  }

  public void writeRawByte(byte value) throws IOException {
    if (!buffer.hasRemaining()) {
      throw new CodedOutputByteBufferNano$OutOfSpaceException(buffer.position(), buffer.limit());
    }
    buffer.put(value);
  }

  public void writeRawByte(int value) throws IOException {
    writeRawByte((byte) value);
  }

  public void writeRawBytes(byte[] value) throws IOException {
    writeRawBytes(value, 0, value.length);
  }

  public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    if (buffer.remaining() < length) {
      throw new CodedOutputByteBufferNano$OutOfSpaceException(buffer.position(), buffer.limit());
    }
    buffer.put(value, offset, length);
  }

  public void writeRawVarint32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      writeRawByte((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte(value);
  }

  public void writeRawVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeRawByte(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawLittleEndian32(int value) throws IOException {
    if (buffer.remaining() < 4) {
      throw new CodedOutputByteBufferNano$OutOfSpaceException(buffer.position(), buffer.limit());
    }
    buffer.putInt(value);
  }

  public void writeRawLittleEndian64(long value) throws IOException {
    if (buffer.remaining() < 8) {
      throw new CodedOutputByteBufferNano$OutOfSpaceException(buffer.position(), buffer.limit());
    }
    try {
      buffer.putLong(value);
    } catch (BufferOverflowException e) {
      throw new CodedOutputByteBufferNano$OutOfSpaceException(buffer.position(), buffer.limit());
    }
  }

  public int spaceLeft() {
    return buffer.remaining();
  }

  public void checkNoSpaceLeft() {
    if (spaceLeft() != 0) {
      throw new IllegalStateException("Did not write as much data as expected, " + spaceLeft() + " bytes remaining.");
    }
  }

  public int position() {
    return buffer.position();
  }

  // ---- sizes ----

  public static int encodeZigZag32(int n) {
    return (n << 1) ^ (n >> 31);
  }

  public static long encodeZigZag64(long n) {
    return (n << 1) ^ (n >> 63);
  }

  public static int computeRawVarint32Size(int value) {
    return CodedOutputStream.computeUInt32SizeNoTag(value);
  }

  public static int computeRawVarint64Size(long value) {
    return CodedOutputStream.computeUInt64SizeNoTag(value);
  }

  public static int computeTagSize(int fieldNumber) {
    return computeRawVarint32Size(WireFormatNano.makeTag(fieldNumber, 0));
  }

  public static int computeInt32SizeNoTag(int value) {
    return value >= 0 ? computeRawVarint32Size(value) : 10;
  }

  public static int computeInt64SizeNoTag(long value) {
    return computeRawVarint64Size(value);
  }

  public static int computeUInt64SizeNoTag(long value) {
    return computeRawVarint64Size(value);
  }

  public static int computeUInt32SizeNoTag(int value) {
    return computeRawVarint32Size(value);
  }

  public static int computeBoolSizeNoTag(boolean value) {
    return 1;
  }

  public static int computeStringSizeNoTag(String value) {
    // As in writeStringNoTag, an unpaired surrogate is counted as a replacement byte here, where
    // the nano runtime's length count throws IllegalArgumentException.
    int length = value.getBytes(StandardCharsets.UTF_8).length;
    return computeRawVarint32Size(length) + length;
  }

  public static int computeBytesSizeNoTag(byte[] value) {
    return computeRawVarint32Size(value.length) + value.length;
  }

  public static int computeMessageSizeNoTag(MessageNano value) {
    int size = value.getSerializedSize();
    return computeRawVarint32Size(size) + size;
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeFloatSize(int fieldNumber, float value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeFixed64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  public static int computeGroupSize(int fieldNumber, MessageNano value) {
    return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
  }

  public static int computeMessageSize(int fieldNumber, MessageNano value) {
    return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
  }

  public static int computeBytesSize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeUInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
  }

  public static int computeEnumSize(int fieldNumber, int value) {
    return computeInt32Size(fieldNumber, value);
  }

  public static int computeSFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeSFixed64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeSInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(encodeZigZag32(value));
  }

  public static int computeSInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(encodeZigZag64(value));
  }
}
