// Stand-in for the protobuf nano runtime's CodedInputByteBufferNano: reads the protobuf wire
// format from an array, with limits and rewinding as the generated nano messages use them.
package com.google.protobuf.nano;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedInputByteBufferNano {
  private static final int DEFAULT_RECURSION_LIMIT = 64;

  private final byte[] buffer;
  private final int bufferStart;
  private final int bufferEnd;
  private int bufferPos;
  private int currentLimit = Integer.MAX_VALUE;
  private int lastTag;
  private int recursionDepth;

  private CodedInputByteBufferNano(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.bufferStart = offset;
    this.bufferPos = offset;
    this.bufferEnd = offset + length;
  }

  public static CodedInputByteBufferNano newInstance(byte[] buf) {
    return newInstance(buf, 0, buf.length);
  }

  public static CodedInputByteBufferNano newInstance(byte[] buf, int off, int len) {
    return new CodedInputByteBufferNano(buf, off, len);
  }

  // ---- tags and fields ----

  public int readTag() throws IOException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (lastTag == 0) {
      throw InvalidProtocolBufferNanoException.invalidTag();
    }
    return lastTag;
  }

  public void checkLastTagWas(int value) throws InvalidProtocolBufferNanoException {
    if (lastTag != value) {
      throw InvalidProtocolBufferNanoException.invalidEndTag();
    }
  }

  /** Skips the field of the tag just read; false if the tag ends a group. */
  public boolean skipField(int tag) throws IOException {
    switch (WireFormatNano.getTagWireType(tag)) {
      case WireFormatNano.WIRETYPE_VARINT:
        readRawVarint64();
        return true;
      case WireFormatNano.WIRETYPE_FIXED64:
        skipRawBytes(8);
        return true;
      case WireFormatNano.WIRETYPE_LENGTH_DELIMITED:
        skipRawBytes(readRawVarint32());
        return true;
      case WireFormatNano.WIRETYPE_START_GROUP:
        skipMessage();
        checkLastTagWas(WireFormatNano.makeTag(WireFormatNano.getTagFieldNumber(tag), WireFormatNano.WIRETYPE_END_GROUP));
        return true;
      case WireFormatNano.WIRETYPE_END_GROUP:
        return false;
      case WireFormatNano.WIRETYPE_FIXED32:
        skipRawBytes(4);
        return true;
      default:
        throw InvalidProtocolBufferNanoException.invalidWireType();
    }
  }

  public void skipMessage() throws IOException {
    while (true) {
      int tag = readTag();
      if (tag == 0 || !skipField(tag)) {
        return;
      }
    }
  }

  // ---- values ----

  public double readDouble() throws IOException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  public float readFloat() throws IOException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  public long readUInt64() throws IOException {
    return readRawVarint64();
  }

  public long readInt64() throws IOException {
    return readRawVarint64();
  }

  public int readInt32() throws IOException {
    return readRawVarint32();
  }

  public long readFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  public int readFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  public boolean readBool() throws IOException {
    return readRawVarint32() != 0;
  }

  public String readString() throws IOException {
    int size = readRawVarint32();
    checkReadable(size);
    String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
    bufferPos += size;
    return result;
  }

  public void readGroup(MessageNano msg, int fieldNumber) throws IOException {
    if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
      throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
    }
    recursionDepth++;
    msg.mergeFrom(this);
    checkLastTagWas(WireFormatNano.makeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP));
    recursionDepth--;
  }

  public void readMessage(MessageNano msg) throws IOException {
    int length = readRawVarint32();
    if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
      throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
    }
    int oldLimit = pushLimit(length);
    recursionDepth++;
    msg.mergeFrom(this);
    checkLastTagWas(0);
    recursionDepth--;
    popLimit(oldLimit);
  }

  /** Reads a length-delimited field as a lite-runtime message of the parser's type. */
  public MessageLite readMessageLite(Parser parser) throws IOException {
    int length = readRawVarint32();
    checkReadable(length);
    CodedInputStream input = CodedInputStream.newInstance(buffer, bufferPos, length);
    MessageLite result = (MessageLite) parser.parsePartialFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    input.checkLastTagWas(0);
    bufferPos += length;
    return result;
  }

  /**
   * A zero length gives a new empty array in this stub. The nano runtime instead returns its
   * shared WireFormatNano.EMPTY_BYTES for an empty bytes field.
   */
  public byte[] readBytes() throws IOException {
    return readRawBytes(readRawVarint32());
  }

  public int readUInt32() throws IOException {
    return readRawVarint32();
  }

  public int readEnum() throws IOException {
    return readRawVarint32();
  }

  public int readSFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  public long readSFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  public int readSInt32() throws IOException {
    int n = readRawVarint32();
    return (n >>> 1) ^ -(n & 1);
  }

  public long readSInt64() throws IOException {
    long n = readRawVarint64();
    return (n >>> 1) ^ -(n & 1);
  }

  // ---- raw ----

  public int readRawVarint32() throws IOException {
    return (int) readRawVarint64();
  }

  public long readRawVarint64() throws IOException {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw InvalidProtocolBufferNanoException.malformedVarint();
  }

  public int readRawLittleEndian32() throws IOException {
    checkReadable(4);
    int p = bufferPos;
    bufferPos += 4;
    return (buffer[p] & 0xff) | ((buffer[p + 1] & 0xff) << 8) | ((buffer[p + 2] & 0xff) << 16) | ((buffer[p + 3] & 0xff) << 24);
  }

  public long readRawLittleEndian64() throws IOException {
    long low = readRawLittleEndian32() & 0xffffffffL;
    long high = readRawLittleEndian32() & 0xffffffffL;
    return low | (high << 32);
  }

  public byte readRawByte() throws IOException {
    checkReadable(1);
    return buffer[bufferPos++];
  }

  public byte[] readRawBytes(int size) throws IOException {
    checkReadable(size);
    byte[] result = new byte[size];
    System.arraycopy(buffer, bufferPos, result, 0, size);
    bufferPos += size;
    return result;
  }

  public void skipRawBytes(int size) throws IOException {
    checkReadable(size);
    bufferPos += size;
  }

  private void checkReadable(int size) throws InvalidProtocolBufferNanoException {
    if (size < 0) {
      throw InvalidProtocolBufferNanoException.negativeSize();
    }
    if (size > Math.min(currentLimit, bufferEnd) - bufferPos) {
      throw InvalidProtocolBufferNanoException.truncatedMessage();
    }
  }

  // ---- limits and positions ----

  public int pushLimit(int byteLimit) throws InvalidProtocolBufferNanoException {
    if (byteLimit < 0) {
      throw InvalidProtocolBufferNanoException.negativeSize();
    }
    int newLimit = bufferPos + byteLimit;
    // This stub rejects a limit that reaches past the end of the buffer, throwing truncatedMessage
    // at once. The nano runtime's pushLimit checks a new limit only against the current limit.
    if (newLimit > Math.min(currentLimit, bufferEnd)) {
      throw InvalidProtocolBufferNanoException.truncatedMessage();
    }
    int oldLimit = currentLimit;
    currentLimit = newLimit;
    return oldLimit;
  }

  public void popLimit(int oldLimit) {
    currentLimit = oldLimit;
  }

  public int getBytesUntilLimit() {
    return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - bufferPos;
  }

  public boolean isAtEnd() {
    return bufferPos >= Math.min(currentLimit, bufferEnd);
  }

  /** The read position, counted from the start of this input's bytes. */
  public int getPosition() {
    return bufferPos - bufferStart;
  }

  /** The bytes from an earlier position to a length, counted as getPosition counts. */
  public byte[] getData(int offset, int length) {
    if (length == 0) {
      return WireFormatNano.EMPTY_BYTES;
    }
    byte[] copy = new byte[length];
    System.arraycopy(buffer, bufferStart + offset, copy, 0, length);
    return copy;
  }

  public void rewindToPosition(int position) {
    if (position > bufferPos - bufferStart) {
      throw new IllegalArgumentException("Position " + position + " is beyond current " + (bufferPos - bufferStart));
    }
    if (position < 0) {
      throw new IllegalArgumentException("Bad position " + position);
    }
    bufferPos = bufferStart + position;
  }
}
