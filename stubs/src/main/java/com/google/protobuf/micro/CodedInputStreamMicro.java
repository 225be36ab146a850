// Stand-in for the protobuf micro runtime's CodedInputStreamMicro: reads the protobuf wire format,
// through the lite runtime's reader.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStreamMicro {
  private final CodedInputStream in;

  private CodedInputStreamMicro(CodedInputStream in) {
    this.in = in;
  }

  public static CodedInputStreamMicro newInstance(byte[] buf) {
    return new CodedInputStreamMicro(CodedInputStream.newInstance(buf));
  }

  public static CodedInputStreamMicro newInstance(byte[] buf, int off, int len) {
    return new CodedInputStreamMicro(CodedInputStream.newInstance(buf, off, len));
  }

  public static CodedInputStreamMicro newInstance(InputStream input) {
    return new CodedInputStreamMicro(CodedInputStream.newInstance(input));
  }

  private static InvalidProtocolBufferMicroException micro(InvalidProtocolBufferException e) {
    return new InvalidProtocolBufferMicroException(e.getMessage());
  }

  public int readTag() throws IOException {
    try {
      return in.readTag();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
    try {
      in.checkLastTagWas(value);
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public boolean skipField(int tag) throws IOException {
    try {
      return in.skipField(tag);
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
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

  /**
   * Unlike the protobuf micro runtime, which counts nesting depth in readMessage and readGroup and
   * throws an InvalidProtocolBufferMicroException once the recursion limit (64 by default) is
   * reached, this stub keeps no depth count and has no recursion limit, so arbitrarily deep nested
   * messages or groups are read without that check.
   */
  public void readMessage(MessageMicro msg) throws IOException {
    int length = readRawVarint32();
    int oldLimit = pushLimit(length);
    msg.mergeFrom(this);
    checkLastTagWas(0);
    popLimit(oldLimit);
  }

  public void readGroup(MessageMicro msg, int fieldNumber) throws IOException {
    msg.mergeFrom(this);
    checkLastTagWas(WireFormatMicro.makeTag(fieldNumber, WireFormatMicro.WIRETYPE_END_GROUP));
  }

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
    try {
      return in.readString();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public ByteStringMicro readBytes() throws IOException {
    return ByteStringMicro.copyFrom(readByteArray());
  }

  public byte[] readByteArray() throws IOException {
    try {
      return in.readByteArray();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public int readUInt32() throws IOException {
    return readRawVarint32();
  }

  public int readEnum() throws IOException {
    return readRawVarint32();
  }

  public int readSInt32() throws IOException {
    int n = readRawVarint32();
    return (n >>> 1) ^ -(n & 1);
  }

  public long readSInt64() throws IOException {
    long n = readRawVarint64();
    return (n >>> 1) ^ -(n & 1);
  }

  public int readRawVarint32() throws IOException {
    try {
      return in.readRawVarint32();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public long readRawVarint64() throws IOException {
    try {
      return in.readRawVarint64();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public int readRawLittleEndian32() throws IOException {
    try {
      return in.readRawLittleEndian32();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public long readRawLittleEndian64() throws IOException {
    try {
      return in.readRawLittleEndian64();
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public int pushLimit(int byteLimit) throws InvalidProtocolBufferMicroException {
    try {
      return in.pushLimit(byteLimit);
    } catch (InvalidProtocolBufferException e) {
      throw micro(e);
    }
  }

  public void popLimit(int oldLimit) {
    in.popLimit(oldLimit);
  }

  public int getBytesUntilLimit() {
    return in.getBytesUntilLimit();
  }

  public boolean isAtEnd() {
    return in.isAtEnd();
  }
}
