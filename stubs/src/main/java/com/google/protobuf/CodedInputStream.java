// Stand-in for the protobuf lite runtime's CodedInputStream: reads the protobuf wire format from
// bytes held in memory (a stream is read to its end first).
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Positions and limits are absolute indexes into one array; unlike protobuf's array decoder,
 * newInstance pushes no limit at the input's length, so getBytesUntilLimit returns -1 until a
 * message limit is pushed, where protobuf returns the bytes left.
 */
public final class CodedInputStream {
  static final int DEFAULT_RECURSION_LIMIT = 100;

  private final byte[] buffer;
  private final int start;
  private int pos;
  private final int bufferEnd;
  private int currentLimit;
  private int lastTag;
  int recursionDepth;
  private int recursionLimit = DEFAULT_RECURSION_LIMIT;

  private CodedInputStream(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.start = offset;
    this.pos = offset;
    this.bufferEnd = offset + length;
    this.currentLimit = Integer.MAX_VALUE;
  }

  public static CodedInputStream newInstance(byte[] buf) {
    return newInstance(buf, 0, buf.length);
  }

  public static CodedInputStream newInstance(byte[] buf, int off, int len) {
    if (off < 0 || len < 0 || off + len > buf.length) {
      throw new IllegalArgumentException("Array range is invalid.");
    }
    return new CodedInputStream(buf, off, len);
  }

  /** The first len bytes of buf (the shrunk form of newInstance(buf, 0, len)). */
  public static CodedInputStream newInstance$ar$ds$9756ea49_0(byte[] buf, int len) {
    return newInstance(buf, 0, len);
  }

  public static CodedInputStream newInstance(ByteBuffer buf) {
    // The remaining bytes are copied, so later writes into a heap buffer are not seen; protobuf
    // reads such a buffer's backing array in place.
    ByteBuffer copy = buf.duplicate();
    byte[] bytes = new byte[copy.remaining()];
    copy.get(bytes);
    return newInstance(bytes);
  }

  public static CodedInputStream newInstance(InputStream input) {
    // The whole stream is read at once, and an IOException from it comes out as
    // IllegalStateException; protobuf reads lazily, throws IOException from the read methods, and
    // treats a null stream as empty where this one throws NullPointerException.
    try {
      return newInstance(input.readAllBytes());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Protobuf rejects a negative limit with IllegalArgumentException and returns the previous
   * limit; here any value is stored and nothing is returned.
   */
  public void setRecursionLimit(int limit) {
    this.recursionLimit = limit;
  }

  // ---- tags and fields ----

  public int readTag() throws IOException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (WireFormat.getTagFieldNumber(lastTag) == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    return lastTag;
  }

  public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
    if (lastTag != value) {
      throw InvalidProtocolBufferException.invalidEndTag();
    }
  }

  public int getLastTag() {
    return lastTag;
  }

  /** Skips the field whose tag was just read; false if the tag ends a group. */
  public boolean skipField(int tag) throws IOException {
    switch (WireFormat.getTagWireType(tag)) {
      case WireFormat.WIRETYPE_VARINT:
        readRawVarint64();
        return true;
      case WireFormat.WIRETYPE_FIXED64:
        skipRawBytes(8);
        return true;
      case WireFormat.WIRETYPE_LENGTH_DELIMITED:
        skipRawBytes(readRawVarint32());
        return true;
      case WireFormat.WIRETYPE_START_GROUP:
        skipMessage();
        checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
        return true;
      case WireFormat.WIRETYPE_END_GROUP:
        return false;
      case WireFormat.WIRETYPE_FIXED32:
        skipRawBytes(4);
        return true;
      default:
        throw InvalidProtocolBufferException.invalidWireType();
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
    return readRawVarint64() != 0;
  }

  public String readString() throws IOException {
    int size = readRawVarint32();
    checkReadable(size);
    String result = new String(buffer, pos, size, Internal.UTF_8);
    pos += size;
    return result;
  }

  public String readStringRequireUtf8() throws IOException {
    int size = readRawVarint32();
    checkReadable(size);
    if (!Utf8.isValid(buffer, pos, size)) {
      throw InvalidProtocolBufferException.invalidUtf8();
    }
    String result = new String(buffer, pos, size, Internal.UTF_8);
    pos += size;
    return result;
  }

  public ByteString readBytes() throws IOException {
    return ByteString.wrap(readByteArray());
  }

  public byte[] readByteArray() throws IOException {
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

  /** Reads a length-delimited message into a new message of the parser's type. */
  public <T extends MessageLite> T readMessage(Parser<T> parser, ExtensionRegistryLite registry) throws IOException {
    int length = readRawVarint32();
    if (recursionDepth >= recursionLimit) {
      throw InvalidProtocolBufferException.recursionLimitExceeded();
    }
    int oldLimit = pushLimit(length);
    recursionDepth++;
    T result = parser.parsePartialFrom(this, registry);
    checkLastTagWas(0);
    recursionDepth--;
    if (getBytesUntilLimit() != 0) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    popLimit(oldLimit);
    return result;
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
    throw InvalidProtocolBufferException.malformedVarint();
  }

  /** Reads the rest of a varint whose first byte was already taken from the stream. */
  public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
    if ((firstByte & 0x80) == 0) {
      return firstByte;
    }
    int result = firstByte & 0x7f;
    int offset = 7;
    for (; offset < 64; offset += 7) {
      int b = input.read();
      if (b == -1) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }
      if (offset < 32) {
        result |= (b & 0x7f) << offset;
      }
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw InvalidProtocolBufferException.malformedVarint();
  }

  public int readRawLittleEndian32() throws IOException {
    checkReadable(4);
    int p = pos;
    pos += 4;
    return (buffer[p] & 0xff) | ((buffer[p + 1] & 0xff) << 8) | ((buffer[p + 2] & 0xff) << 16) | ((buffer[p + 3] & 0xff) << 24);
  }

  public long readRawLittleEndian64() throws IOException {
    long low = readRawLittleEndian32() & 0xffffffffL;
    long high = readRawLittleEndian32() & 0xffffffffL;
    return low | (high << 32);
  }

  public byte readRawByte() throws IOException {
    checkReadable(1);
    return buffer[pos++];
  }

  public byte[] readRawBytes(int size) throws IOException {
    checkReadable(size);
    byte[] result = new byte[size];
    System.arraycopy(buffer, pos, result, 0, size);
    pos += size;
    return result;
  }

  public void skipRawBytes(int size) throws IOException {
    checkReadable(size);
    pos += size;
  }

  private void checkReadable(int size) throws InvalidProtocolBufferException {
    if (size < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (size > Math.min(currentLimit, bufferEnd) - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
  }

  // ---- limits ----

  public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
    if (byteLimit < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    int newLimit = pos + byteLimit;
    if (newLimit > Math.min(currentLimit, bufferEnd) || newLimit < 0) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    int oldLimit = currentLimit;
    currentLimit = newLimit;
    return oldLimit;
  }

  public void popLimit(int oldLimit) {
    currentLimit = oldLimit;
  }

  public int getBytesUntilLimit() {
    return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - pos;
  }

  public boolean isAtEnd() {
    return pos >= Math.min(currentLimit, bufferEnd);
  }

  public int getTotalBytesRead() {
    return pos - start;
  }

  /** Bytes from an absolute position up to the current one, for keeping unknown fields. */
  byte[] bytesSince(int from) {
    byte[] result = new byte[pos - from];
    System.arraycopy(buffer, from, result, 0, result.length);
    return result;
  }

  int position() {
    return pos;
  }
}
