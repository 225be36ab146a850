// Stand-in for Guava's Hasher: collects input and gives its hash.
package com.google.common.hash;

import java.nio.charset.Charset;

public interface Hasher {
  Hasher putByte(byte b);

  Hasher putBytes(byte[] bytes);

  Hasher putBytes(byte[] bytes, int off, int len);

  Hasher putInt(int i);

  Hasher putLong(long l);

  Hasher putBoolean(boolean b);

  Hasher putUnencodedChars(CharSequence chars);

  Hasher putString(CharSequence chars, Charset charset);

  HashCode hash();

  /** The shrinker's name for putUnencodedChars, whose result the caller drops. */
  default void putUnencodedChars$ar$ds(CharSequence chars) {
    putUnencodedChars(chars);
  }
}
