// Stand-in for the protobuf lite runtime's ByteString.LiteralByteString: a ByteString over an
// array it owns.
package com.google.protobuf;

public class ByteString$LiteralByteString extends ByteString {
  private final byte[] bytes;

  public ByteString$LiteralByteString(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  final byte[] bytes() {
    return bytes;
  }
}
