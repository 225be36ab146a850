// Stand-in for the protobuf lite runtime's CodedOutputStream: writes the protobuf wire format
// (varints, fixed-width little-endian numbers, length-delimited fields) into an array, a stream,
// or only counts the bytes.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
  public static final int DEFAULT_BUFFER_SIZE = 4096;

  private final byte[] buffer;
  private final int offset;
  private final int limit;
  private int position;
  private final OutputStream out;
  private final boolean countOnly;
  private int flushed;

  private CodedOutputStream(byte[] buffer, int offset, int length, OutputStream out, boolean countOnly) {
    this.buffer = buffer;
    this.offset = offset;
    this.position = offset;
    this.limit = offset + length;
    this.out = out;
    this.countOnly = countOnly;
  }

  public static CodedOutputStream newInstance(byte[] flatArray) {
    return newInstance(flatArray, 0, flatArray.length);
  }

  public static CodedOutputStream newInstance(byte[] flatArray, int offset, int length) {
    if ((offset | length | (flatArray.length - (offset + length))) < 0) {
      throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", flatArray.length, offset, length));
    }
    return new CodedOutputStream(flatArray, offset, length, null, false);
  }

  public static CodedOutputStream newInstance(OutputStream output) {
    return newInstance(output, DEFAULT_BUFFER_SIZE);
  }

  public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
    // Any size under 16, negative included, becomes 16 here; protobuf throws
    // IllegalArgumentException for a negative size and raises small ones to 20 bytes, so flushes
    // may come at other points.
    return new CodedOutputStream(new byte[Math.max(bufferSize, 16)], 0, Math.max(bufferSize, 16), output, false);
  }

  static CodedOutputStream newCountingInstance() {
    return new CodedOutputStream(null, 0, Integer.MAX_VALUE, null, true);
  }

  // ---- raw output ----

  public void writeRawByte(byte value) throws IOException {
    if (countOnly) {
      position++;
      return;
    }
    if (position == limit) {
      if (out == null) {
        throw new OutOfSpaceException();
      }
      flushBuffer();
    }
    buffer[position++] = value;
  }

  public void writeRawByte(int value) throws IOException {
    writeRawByte((byte) value);
  }

  public void writeRawBytes(byte[] value) throws IOException {
    writeRawBytes(value, 0, value.length);
  }

  public void writeRawBytes(byte[] value, int off, int length) throws IOException {
    if (countOnly) {
      position += length;
      return;
    }
    if (limit - position >= length) {
      System.arraycopy(value, off, buffer, position, length);
      position += length;
      return;
    }
    if (out == null) {
      throw new OutOfSpaceException();
    }
    // When the bytes don't fit, the buffer is flushed before any of them is copied, where protobuf
    // fills it first; the stream gets the same bytes, split over other write calls.
    flushBuffer();
    if (length <= limit - position) {
      System.arraycopy(value, off, buffer, position, length);
      position += length;
    } else {
      out.write(value, off, length);
      flushed += length;
    }
  }

  public void writeRawBytes(ByteString value) throws IOException {
    byte[] bytes = value.bytes();
    writeRawBytes(bytes, 0, bytes.length);
  }

  private void flushBuffer() throws IOException {
    out.write(buffer, offset, position - offset);
    flushed += position - offset;
    position = offset;
  }

  public void flush() throws IOException {
    if (out != null && position > offset) {
      flushBuffer();
    }
  }

  public int spaceLeft() {
    if (out != null || countOnly) {
      throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array.");
    }
    return limit - position;
  }

  public void checkNoSpaceLeft() {
    if (spaceLeft() != 0) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  public int getTotalBytesWritten() {
    return flushed + position - offset;
  }

  // ---- values without tags ----

  public void writeUInt32NoTag(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      writeRawByte((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    writeRawByte((byte) value);
  }

  public void writeUInt64NoTag(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeRawByte((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    writeRawByte((byte) value);
  }

  public void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      writeUInt64NoTag(value);
    }
  }

  public void writeSInt32NoTag(int value) throws IOException {
    writeUInt32NoTag(encodeZigZag32(value));
  }

  public void writeSInt64NoTag(long value) throws IOException {
    writeUInt64NoTag(encodeZigZag64(value));
  }

  public void writeInt64NoTag(long value) throws IOException {
    writeUInt64NoTag(value);
  }

  public void writeFixed32NoTag(int value) throws IOException {
    writeRawByte((byte) value);
    writeRawByte((byte) (value >> 8));
    writeRawByte((byte) (value >> 16));
    writeRawByte((byte) (value >> 24));
  }

  public void writeFixed64NoTag(long value) throws IOException {
    writeFixed32NoTag((int) value);
    writeFixed32NoTag((int) (value >> 32));
  }

  public void writeSFixed32NoTag(int value) throws IOException {
    writeFixed32NoTag(value);
  }

  public void writeSFixed64NoTag(long value) throws IOException {
    writeFixed64NoTag(value);
  }

  public void writeFloatNoTag(float value) throws IOException {
    writeFixed32NoTag(Float.floatToRawIntBits(value));
  }

  public void writeDoubleNoTag(double value) throws IOException {
    writeFixed64NoTag(Double.doubleToRawLongBits(value));
  }

  public void writeBoolNoTag(boolean value) throws IOException {
    writeRawByte((byte) (value ? 1 : 0));
  }

  public void writeEnumNoTag(int value) throws IOException {
    writeInt32NoTag(value);
  }

  public void writeStringNoTag(String value) throws IOException {
    byte[] bytes = value.getBytes(Internal.UTF_8);
    writeUInt32NoTag(bytes.length);
    writeRawBytes(bytes, 0, bytes.length);
  }

  public void writeBytesNoTag(ByteString value) throws IOException {
    writeUInt32NoTag(value.size());
    writeRawBytes(value);
  }

  public void writeByteArrayNoTag(byte[] value) throws IOException {
    writeUInt32NoTag(value.length);
    writeRawBytes(value, 0, value.length);
  }

  public void writeMessageNoTag(MessageLite value) throws IOException {
    writeUInt32NoTag(value.getSerializedSize());
    value.writeTo(this);
  }

  // ---- tagged fields ----

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    writeUInt32NoTag(WireFormat.makeTag(fieldNumber, wireType));
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeInt32NoTag(value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeUInt32NoTag(value);
  }

  public void writeSInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeSInt32NoTag(value);
  }

  public void writeEnum(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeUInt64NoTag(value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeInt64(fieldNumber, value);
  }

  public void writeSInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeSInt64NoTag(value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED32);
    writeFixed32NoTag(value);
  }

  public void writeSFixed32(int fieldNumber, int value) throws IOException {
    writeFixed32(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED64);
    writeFixed64NoTag(value);
  }

  public void writeSFixed64(int fieldNumber, long value) throws IOException {
    writeFixed64(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeBoolNoTag(value);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeStringNoTag(value);
  }

  public void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeBytesNoTag(value);
  }

  public void writeByteArray(int fieldNumber, byte[] value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeByteArrayNoTag(value);
  }

  public void writeMessage(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeMessageNoTag(value);
  }

  public void writeGroup(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    value.writeTo(this);
    writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
  }

  // ---- sizes ----

  public static int encodeZigZag32(int n) {
    return (n << 1) ^ (n >> 31);
  }

  public static long encodeZigZag64(long n) {
    return (n << 1) ^ (n >> 63);
  }

  public static int computeUInt32SizeNoTag(int value) {
    if ((value & (~0 << 7)) == 0) {
      return 1;
    }
    if ((value & (~0 << 14)) == 0) {
      return 2;
    }
    if ((value & (~0 << 21)) == 0) {
      return 3;
    }
    if ((value & (~0 << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  public static int computeUInt64SizeNoTag(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }

  public static int computeInt32SizeNoTag(int value) {
    return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
  }

  public static int computeSInt32SizeNoTag(int value) {
    return computeUInt32SizeNoTag(encodeZigZag32(value));
  }

  public static int computeInt64SizeNoTag(long value) {
    return computeUInt64SizeNoTag(value);
  }

  public static int computeSInt64SizeNoTag(long value) {
    return computeUInt64SizeNoTag(encodeZigZag64(value));
  }

  public static int computeEnumSizeNoTag(int value) {
    return computeInt32SizeNoTag(value);
  }

  public static int computeBoolSizeNoTag(boolean value) {
    return 1;
  }

  public static int computeFloatSizeNoTag(float value) {
    return 4;
  }

  public static int computeDoubleSizeNoTag(double value) {
    return 8;
  }

  public static int computeLengthDelimitedFieldSize(int fieldLength) {
    return computeUInt32SizeNoTag(fieldLength) + fieldLength;
  }

  public static int computeStringSizeNoTag(String value) {
    return computeLengthDelimitedFieldSize(value.getBytes(Internal.UTF_8).length);
  }

  public static int computeBytesSizeNoTag(ByteString value) {
    return computeLengthDelimitedFieldSize(value.size());
  }

  public static int computeByteArraySizeNoTag(byte[] value) {
    return computeLengthDelimitedFieldSize(value.length);
  }

  public static int computeMessageSizeNoTag(MessageLite value) {
    return computeLengthDelimitedFieldSize(value.getSerializedSize());
  }

  public static int computeTagSize(int fieldNumber) {
    return computeUInt32SizeNoTag(WireFormat.makeTag(fieldNumber, 0));
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeUInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  public static int computeSInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeSInt32SizeNoTag(value);
  }

  public static int computeEnumSize(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeEnumSizeNoTag(value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeInt64SizeNoTag(value);
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
  }

  public static int computeSInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeSInt64SizeNoTag(value);
  }

  public static int computeFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeSFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeFixed64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeSFixed64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeFloatSize(int fieldNumber, float value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  public static int computeBytesSize(int fieldNumber, ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeByteArraySize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeByteArraySizeNoTag(value);
  }

  public static int computeMessageSize(int fieldNumber, MessageLite value) {
    return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
  }

  public static int computeGroupSize(int fieldNumber, MessageLite value) {
    return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
  }

  /** Thrown when a flat array has no room left for what is being written. */
  public static class OutOfSpaceException extends IOException {
    OutOfSpaceException() {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
  }
}
