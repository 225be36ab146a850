// Stand-in for the protobuf lite runtime's ByteString: an immutable byte sequence, the members
// this program calls.
package com.google.protobuf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class ByteString implements java.io.Serializable {
  public static final ByteString EMPTY = new ByteString$LiteralByteString(Internal.EMPTY_BYTE_ARRAY);

  ByteString() {}

  /** The bytes, not copied; callers of this package must not change them. */
  abstract byte[] bytes();

  static ByteString wrap(byte[] bytes) {
    return bytes.length == 0 ? EMPTY : new ByteString$LiteralByteString(bytes);
  }

  public static ByteString copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    // Arrays.copyOfRange pads with zero bytes when offset + size runs past the array's end, so
    // this returns a longer string where protobuf throws IndexOutOfBoundsException.
    return wrap(Arrays.copyOfRange(bytes, offset, offset + size));
  }

  public static ByteString copyFrom(ByteBuffer buffer) {
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return wrap(bytes);
  }

  public static ByteString copyFrom(String text, Charset charset) {
    return wrap(text.getBytes(charset));
  }

  public static ByteString copyFrom(String text, String charsetName) throws java.io.UnsupportedEncodingException {
    return wrap(text.getBytes(charsetName));
  }

  public static ByteString copyFromUtf8(String text) {
    return wrap(text.getBytes(Internal.UTF_8));
  }

  public static ByteString readFrom(InputStream in) throws IOException {
    return wrap(in.readAllBytes());
  }

  public final byte byteAt(int index) {
    return bytes()[index];
  }

  public final int size() {
    return bytes().length;
  }

  public final boolean isEmpty() {
    return size() == 0;
  }

  public final ByteString substring(int beginIndex) {
    return substring(beginIndex, size());
  }

  public final ByteString substring(int beginIndex, int endIndex) {
    if (beginIndex < 0 || endIndex > size() || beginIndex > endIndex) {
      throw new IndexOutOfBoundsException("Beginning index: " + beginIndex + ", End index: " + endIndex);
    }
    return wrap(Arrays.copyOfRange(bytes(), beginIndex, endIndex));
  }

  public final boolean startsWith(ByteString prefix) {
    return size() >= prefix.size() && substring(0, prefix.size()).equals(prefix);
  }

  public final ByteString concat(ByteString other) {
    // A combined size past Integer.MAX_VALUE gives NegativeArraySizeException here, not protobuf's
    // IllegalArgumentException.
    byte[] result = Arrays.copyOf(bytes(), size() + other.size());
    System.arraycopy(other.bytes(), 0, result, size(), other.size());
    return wrap(result);
  }

  public final byte[] toByteArray() {
    return bytes().clone();
  }

  public final void copyTo(byte[] target, int offset) {
    System.arraycopy(bytes(), 0, target, offset, size());
  }

  public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes(), sourceOffset, target, targetOffset, numberToCopy);
  }

  public final ByteBuffer asReadOnlyByteBuffer() {
    return ByteBuffer.wrap(bytes()).asReadOnlyBuffer();
  }

  public final void writeTo(OutputStream out) throws IOException {
    out.write(bytes());
  }

  public final String toString(Charset charset) {
    return new String(bytes(), charset);
  }

  public final String toStringUtf8() {
    return toString(Internal.UTF_8);
  }

  public final boolean isValidUtf8() {
    return Utf8.isValid(bytes(), 0, size());
  }

  public final InputStream newInput() {
    return new ByteArrayInputStream(bytes());
  }

  public final CodedInputStream newCodedInput() {
    return CodedInputStream.newInstance(bytes(), 0, size());
  }

  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof ByteString && Arrays.equals(bytes(), ((ByteString) other).bytes()));
  }

  @Override
  public final int hashCode() {
    int h = size();
    for (byte b : bytes()) {
      h = h * 31 + b;
    }
    return h == 0 ? 1 : h;
  }

  @Override
  public final String toString() {
    // Protobuf also shows an escaped, shortened form of the contents; this stub gives only the
    // identity hash and the size.
    return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
  }
}
