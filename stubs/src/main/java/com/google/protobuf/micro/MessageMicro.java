// Stand-in for the protobuf micro runtime's MessageMicro: the base of the generated micro messages,
// which write and read their own fields.
package com.google.protobuf.micro;

import java.io.IOException;

public abstract class MessageMicro {
  public abstract int getCachedSize();

  public abstract int getSerializedSize();

  public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

  public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

  public void toByteArray(byte[] data, int offset, int length) {
    try {
      CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(data, offset, length);
      writeTo(output);
      output.checkNoSpaceLeft();
    } catch (IOException e) {
      throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
    }
  }

  public byte[] toByteArray() {
    byte[] result = new byte[getSerializedSize()];
    toByteArray(result, 0, result.length);
    return result;
  }

  public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return mergeFrom(data, 0, data.length);
  }

  public MessageMicro mergeFrom(byte[] data, int off, int len) throws InvalidProtocolBufferMicroException {
    try {
      CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, off, len);
      mergeFrom(input);
      input.checkLastTagWas(0);
      return this;
    } catch (InvalidProtocolBufferMicroException e) {
      throw e;
    } catch (IOException e) {
      throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
    }
  }

  /** Skips the field of the tag just read, which the message has no member for; false if it ends a group. */
  protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
    return input.skipField(tag);
  }
}
