// Stand-in for the protobuf micro runtime's ByteStringMicro: an immutable byte sequence.
package com.google.protobuf.micro;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteStringMicro {
  public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

  private final byte[] bytes;

  private ByteStringMicro(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteStringMicro copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public static ByteStringMicro copyFrom(byte[] bytes, int offset, int size) {
    return new ByteStringMicro(Arrays.copyOfRange(bytes, offset, offset + size));
  }

  public static ByteStringMicro copyFromUtf8(String text) {
    return new ByteStringMicro(text.getBytes(StandardCharsets.UTF_8));
  }

  public byte byteAt(int index) {
    return bytes[index];
  }

  public int size() {
    return bytes.length;
  }

  public boolean isEmpty() {
    return bytes.length == 0;
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  public String toStringUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) o).bytes));
  }

  @Override
  public int hashCode() {
    int h = bytes.length;
    for (byte b : bytes) {
      h = h * 31 + b;
    }
    return h == 0 ? 1 : h;
  }
}
