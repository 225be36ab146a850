// Stand-in for Guava's AbstractHashFunction: hashes whole inputs through a new hasher.
package com.google.common.hash;

import java.nio.charset.Charset;

public abstract class AbstractHashFunction implements HashFunction {
  protected AbstractHashFunction() {}

  /**
   * A negative size is not rejected here, where Guava throws IllegalArgumentException.
   */
  @Override
  public Hasher newHasher(int expectedInputSize) {
    return newHasher();
  }

  @Override
  public HashCode hashBytes(byte[] input) {
    return newHasher().putBytes(input).hash();
  }

  @Override
  public HashCode hashString(CharSequence input, Charset charset) {
    return newHasher().putString(input, charset).hash();
  }

  @Override
  public HashCode hashUnencodedChars(CharSequence input) {
    return newHasher().putUnencodedChars(input).hash();
  }
}
