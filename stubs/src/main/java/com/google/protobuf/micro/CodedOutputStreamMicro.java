// Stand-in for the protobuf micro runtime's CodedOutputStreamMicro: writes the protobuf wire
// format, through the lite runtime's writer, and computes field sizes.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStreamMicro {
  private final CodedOutputStream out;

  private CodedOutputStreamMicro(CodedOutputStream out) {
    this.out = out;
  }

  public static CodedOutputStreamMicro newInstance(byte[] flatArray) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(flatArray));
  }

  public static CodedOutputStreamMicro newInstance(byte[] flatArray, int offset, int length) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(flatArray, offset, length));
  }

  public static CodedOutputStreamMicro newInstance(OutputStream output) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(output));
  }

  public static CodedOutputStreamMicro newInstance(OutputStream output, int bufferSize) {
    return new CodedOutputStreamMicro(CodedOutputStream.newInstance(output, bufferSize));
  }

  public void flush() throws IOException {
    out.flush();
  }

  public int spaceLeft() {
    return out.spaceLeft();
  }

  public void checkNoSpaceLeft() {
    out.checkNoSpaceLeft();
  }

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    out.writeTag(fieldNumber, wireType);
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    out.writeDouble(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    out.writeFloat(fieldNumber, value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    out.writeUInt64(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    out.writeInt64(fieldNumber, value);
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    out.writeInt32(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    out.writeFixed64(fieldNumber, value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    out.writeFixed32(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    out.writeBool(fieldNumber, value);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    out.writeString(fieldNumber, value);
  }

  public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
    out.writeByteArray(fieldNumber, value.toByteArray());
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    out.writeUInt32(fieldNumber, value);
  }

  public void writeEnum(int fieldNumber, int value) throws IOException {
    out.writeEnum(fieldNumber, value);
  }

  public void writeSInt32(int fieldNumber, int value) throws IOException {
    out.writeSInt32(fieldNumber, value);
  }

  public void writeSInt64(int fieldNumber, long value) throws IOException {
    out.writeSInt64(fieldNumber, value);
  }

  public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
    out.writeTag(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
    out.writeUInt32NoTag(value.getCachedSize());
    value.writeTo(this);
  }

  public void writeGroup(int fieldNumber, MessageMicro value) throws IOException {
    out.writeTag(fieldNumber, WireFormatMicro.WIRETYPE_START_GROUP);
    value.writeTo(this);
    out.writeTag(fieldNumber, WireFormatMicro.WIRETYPE_END_GROUP);
  }

  public void writeUInt32NoTag(int value) throws IOException {
    out.writeUInt32NoTag(value);
  }

  public void writeRawVarint32(int value) throws IOException {
    out.writeUInt32NoTag(value);
  }

  public void writeRawVarint64(long value) throws IOException {
    out.writeUInt64NoTag(value);
  }

  public void writeRawByte(int value) throws IOException {
    out.writeRawByte(value);
  }

  public void writeRawBytes(byte[] value) throws IOException {
    out.writeRawBytes(value);
  }

  public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    out.writeRawBytes(value, offset, length);
  }

  public static int computeTagSize(int fieldNumber) {
    return CodedOutputStream.computeTagSize(fieldNumber);
  }

  public static int computeRawVarint32Size(int value) {
    return CodedOutputStream.computeUInt32SizeNoTag(value);
  }

  public static int computeRawVarint64Size(long value) {
    return CodedOutputStream.computeUInt64SizeNoTag(value);
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return CodedOutputStream.computeDoubleSize(fieldNumber, value);
  }

  public static int computeFloatSize(int fieldNumber, float value) {
    return CodedOutputStream.computeFloatSize(fieldNumber, value);
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeUInt64Size(fieldNumber, value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeInt64Size(fieldNumber, value);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeInt32Size(fieldNumber, value);
  }

  public static int computeInt32SizeNoTag(int value) {
    return CodedOutputStream.computeInt32SizeNoTag(value);
  }

  public static int computeFixed64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeFixed64Size(fieldNumber, value);
  }

  public static int computeFixed32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeFixed32Size(fieldNumber, value);
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return CodedOutputStream.computeBoolSize(fieldNumber, value);
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return CodedOutputStream.computeStringSize(fieldNumber, value);
  }

  public static int computeStringSizeNoTag(String value) {
    return CodedOutputStream.computeStringSizeNoTag(value);
  }

  public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
  }

  public static int computeUInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeUInt32Size(fieldNumber, value);
  }

  public static int computeEnumSize(int fieldNumber, int value) {
    return CodedOutputStream.computeEnumSize(fieldNumber, value);
  }

  public static int computeSInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeSInt32Size(fieldNumber, value);
  }

  public static int computeSInt64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeSInt64Size(fieldNumber, value);
  }

  public static int computeMessageSize(int fieldNumber, MessageMicro value) {
    int size = value.getSerializedSize();
    return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
  }

  public static int computeGroupSize(int fieldNumber, MessageMicro value) {
    return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
  }
}
