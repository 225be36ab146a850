// Stand-in for Guava's AbstractByteHasher: a hasher that collects its input as bytes
// (little-endian for numbers and chars) and hashes them at the end.
package com.google.common.hash;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public abstract class AbstractByteHasher implements Hasher {
  /**
   * Input is buffered here until hash(), where Guava's AbstractByteHasher hands each byte to
   * update as it arrives.
   */
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  protected AbstractByteHasher() {}

  protected abstract HashCode hash(byte[] input);

  protected void update(byte[] b, int off, int len) {
    bytes.write(b, off, len);
  }

  /** The shrinker's name for putBytes(b, 0, len), whose result the caller drops. */
  public final void update$ar$ds$fff2fdee_0(byte[] b, int len) {
    update(b, 0, len);
  }

  @Override
  public Hasher putByte(byte b) {
    bytes.write(b);
    return this;
  }

  @Override
  public Hasher putBytes(byte[] b) {
    update(b, 0, b.length);
    return this;
  }

  @Override
  public Hasher putBytes(byte[] b, int off, int len) {
    update(b, off, len);
    return this;
  }

  @Override
  public Hasher putInt(int i) {
    for (int k = 0; k < 4; k++) {
      bytes.write(i >>> (8 * k));
    }
    return this;
  }

  @Override
  public Hasher putLong(long l) {
    for (int k = 0; k < 8; k++) {
      bytes.write((int) (l >>> (8 * k)));
    }
    return this;
  }

  @Override
  public Hasher putBoolean(boolean b) {
    return putByte(b ? (byte) 1 : (byte) 0);
  }

  @Override
  public Hasher putUnencodedChars(CharSequence chars) {
    for (int i = 0; i < chars.length(); i++) {
      char c = chars.charAt(i);
      bytes.write(c);
      bytes.write(c >>> 8);
    }
    return this;
  }

  @Override
  public Hasher putString(CharSequence chars, Charset charset) {
    return putBytes(chars.toString().getBytes(charset));
  }

  @Override
  public HashCode hash() {
    return hash(bytes.toByteArray());
  }
}
